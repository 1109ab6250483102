/*
 * Three-argument composable content lambda whose kind, fixed by the chosen constructor, selects
 * one of three layouts. Kind 0 draws a bordered Box holding an optional placeholder text and a
 * nested Box for the caller's inner content. Kind 1 draws an image-backed progress bar inside
 * BoxWithConstraints, and kind 2 draws shop cells inside a FlowRow. The fields are shared: items,
 * state, text and label hold different types per kind, and each branch either skips its group or
 * emits layout nodes through the composer.
 */
package app.ui;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

import app.compose.layout.Box;
import app.compose.layout.BoxWithConstraintsScope;
import app.compose.layout.FlowRowScope;
import app.compose.measure.BoxMeasurePolicy;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier2;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment2;
import app.core.TextMeasurer;
import app.farm.AllianceLogContent;
import app.farm.AppUtils;
import app.farm.BatchPlanner;
import app.farm.TextUnits;
import app.functional.BinaryFunction;
import app.functional.Function1;
import app.functional.TernaryFunction;
import app.game.GoldMinerScreens;
import app.canvas.ColorUtils;
import app.canvas.ColorValue;
import app.material.BasicText;
import app.material.MaterialStyle;
import app.shape.CornerShape;
import app.shape.Dp;
import app.shop.ShopAssets;
import app.shop.ShopCell;
import app.shop.ShopCellVm;
import app.shop.CanvasDrawAction;
import app.text.StringUtils;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.MutableState;
import runtime.State;

public final class SectionContent implements TernaryFunction {
   public final int kind;
   public final Object text;
   public final Object items;
   public final float size;
   public final Object state;
   public final Object label;

   /**
    * Kind 1: text is the start image name, items the images JSON, state the value scaled against
    * the track width, and label the end image name.
    */
   public SectionContent(String text, JSONObject items, float size, State state, String label) {
      this.kind = 1;
      this.text = text;
      this.items = items;
      this.size = size;
      this.state = state;
      this.label = label;
   }

   /**
    * Kind 2: the cell list goes into items, the shared ShopCell into state, the scale into size,
    * the assets into text and the measurer into label.
    */
   public SectionContent(List cells, ShopCell cell, float scale, ShopAssets assets, TextMeasurer measurer) {
      this.kind = 2;
      this.items = cells;
      this.state = cell;
      this.size = scale;
      this.text = assets;
      this.label = measurer;
   }

   /**
    * Kind 0: the shape goes into items, the border size into size, a Boolean state that picks the
    * border colour into state, the current text into text and the placeholder into label.
    */
   public SectionContent(CornerShape shape, float size, MutableState state, String text, String label) {
      this.kind = 0;
      this.items = shape;
      this.size = size;
      this.state = state;
      this.text = text;
      this.label = label;
   }

   @Override
   public final Object invoke(Object arg1, Object arg2, Object arg3) {
      ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
      float size = this.size;
      // Value recorded for an unchanged inner lambda when the caller did not supply its bits.
      int unchangedFlag = 2;
      kotlin.Unit unit = Unit.INSTANCE;
      Object label = this.label;
      Object text = this.text;
      Object state = this.state;
      Object items = this.items;
      switch (this.kind) {
      case 0: {
         BinaryFunction inner = (BinaryFunction) arg1;
         Composer composer = (Composer) arg2;
         int changed = ((Number) arg3).intValue();
         Intrinsics.checkNotNullParameter(inner, "inner");
         if ((changed & 6) == 0) {
            changed |= composer.changedInstance(inner) ? 4 : unchangedFlag;
         }

         // 0x13 keeps bits 1, 2 and 16; 18 means inner unchanged plus the caller's bit 16 with bit
         // 1 clear, so changed 18 may skip, while 20 (inner changed) masks to 16 and renders.
         if ((changed & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            Modifier2 fullWidth = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            CornerShape shape = (CornerShape) items;
            Modifier2 shaped = AppUtils.withColorFilter(fullWidth, shape);
            MaterialStyle style = AppTheme.materialStyle;
            // borderWithColor receives size, a colour that is the primary colour while the Boolean
            // state is true and the palette outline otherwise, and the same shape.
            Modifier2 bordered = AllianceLogContent.borderWithColor(
                  androidx.compose.foundation.a_2.b(shaped, ThemeSettings.currentPalette().surface, ColorUtils.transparent), size,
                  ((Boolean) ((MutableState) state).getValue()).booleanValue() ? AppTheme.ColorPrimary : ThemeSettings.currentPalette().outline, shape);
            float padding = 12;
            Modifier2 padded = androidx.compose.foundation.layout.a_2.g(bordered, padding, padding);
            VerticalAlignment2 alignment = Alignment.center;
            BoxMeasurePolicy measurePolicy = Box.measurePolicy(alignment, false);
            // Node emission order: capture the key hash and locals, materialize the modifier, then
            // create a node when inserting or reuse the existing one; the measure policy, locals,
            // key hash and modifier are then set on it.
            int keyHash = composer.compoundKeyHash;
            CompositionContext locals = composer.currentCompositionLocalScope();
            Modifier2 modifier = ModifierLayout.materialize(composer, padded);
            ComposeNodeFactory.COMPANION.getClass();
            NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
            composer.endReplaceableGroup();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.SET_MEASURE_POLICY;
            ComposerUtils.set(composer, setMeasurePolicy, measurePolicy);
            ComposeNodeUpdater setLocals = ComposeNodeKeys.SET_LOCALS;
            ComposerUtils.set(composer, setLocals, locals);
            ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
            // The key hash is written only on insertion or when the remembered value differs, so
            // an unchanged node skips that update.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
               ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
            }

            ComposeNodeUpdater setModifier = ComposeNodeKeys.SET_MODIFIER;
            ComposerUtils.set(composer, setModifier, modifier);
            composer.startReplaceableGroup(-1839542420);
            // Placeholder shown while the text is empty
            if (((String) text).length() == 0) {
               String placeholder = (String) label;
               // An empty label shows nothing, so an empty text with no label leaves the outer box
               // holding only the inner box.
               if (placeholder.length() > 0) {
                  // The placeholder uses the on-background colour at 0.55 alpha and 15 sp.
                  BasicText.Text(placeholder, null, ColorValue.withAlpha(0.55F, AppTheme.ColorOnBackground), TextUnits.sp(15), null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
               }
            }

            // Closes the replaceable group opened for the placeholder before the inner box starts.
            composer.endGroup(false);
            Modifier2 innerFill = androidx.compose.foundation.layout.c_2.c(companion, 1.0F);
            // The inner box uses the same centre alignment but passes true as the second measure
            // policy argument.
            BoxMeasurePolicy innerPolicy = Box.measurePolicy(alignment, true);
            int innerKeyHash = composer.compoundKeyHash;
            CompositionContext innerLocals = composer.currentCompositionLocalScope();
            Modifier2 innerModifier = ModifierLayout.materialize(composer, innerFill);
            composer.endReplaceableGroup();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }

            ComposerUtils.set(composer, setMeasurePolicy, innerPolicy);
            ComposerUtils.set(composer, setLocals, innerLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), innerKeyHash)) {
               ComposeUtils.startNodeGroup(innerKeyHash, composer, innerKeyHash, setKeyHash);
            }

            ComposerUtils.set(composer, setModifier, innerModifier);
            // inner receives changed & 0xe, which keeps only bits 2, 4 and 8, so its own bits pass
            // on without the caller's bit 1 or higher bits.
            inner.invoke(composer, changed & 0xe);
            // The first endGroup(true) closes the inner box node and the second the outer one,
            // matching the two nodes opened above.
            composer.endGroup(true);
            composer.endGroup(true);
         }

         return unit;
      }
      case 1: {
         BoxWithConstraintsScope scope = (BoxWithConstraintsScope) arg1;
         Composer composer = (Composer) arg2;
         int changed = ((Number) arg3).intValue();
         Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
         // Same skip rule as kind 0, but the scope's bits are computed inline without being
         // stored, so only the skip test uses them.
         if ((((changed & 6) == 0 ? changed | (composer.changed(scope) ? 4 : 2) : changed) & 0x13) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            String startImage = (String) text;
            // With a blank start image, a Box with a fixed colour and Dp.of(size / 2) stands in;
            // otherwise the start image is drawn with NineSliceImage from the images JSON.
            boolean startBlank = StringUtils.isBlank(startImage);
            JSONObject images = (JSONObject) items;
            if (!startBlank) {
               composer.startReplaceableGroup(199350665);
               GoldMinerScreens.NineSliceImage(startImage, images, androidx.compose.foundation.layout.c_2.c, composer, 384);
               composer.endGroup(false);
            } else {
               composer.startReplaceableGroup(199352659);
               Box.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                     ColorUtils.color(4279968819L), Dp.of(size / 2)), composer, 0);
               composer.endGroup(false);
            }

            // Worked case: maxWidth 204 gives a track of 200; a state value of 0.5 gives
            // filledWidth 100, while 0.01 gives 2, which is not over 3, so no fill is emitted.
            float trackWidth = scope.getMaxWidth() - 4;
            float filledWidth = ((Number) ((State) state).getValue()).floatValue() * trackWidth;
            // The fill is only drawn once it is wider than its insets
            if (Float.compare(filledWidth, 3) > 0) {
               float inset = 2;
               // The fill's modifier chain takes inset 2 and filledWidth; the same node emission
               // order as kind 0 follows.
               Modifier2 barModifier = androidx.compose.foundation.layout.c_2.n(androidx.compose.foundation.layout.a_2.f(companion,
                     inset), filledWidth).then(androidx.compose.foundation.layout.c_2.b);
               BoxMeasurePolicy measurePolicy = Box.measurePolicy(Alignment.center, false);
               int keyHash = composer.compoundKeyHash;
               CompositionContext locals = composer.currentCompositionLocalScope();
               Modifier2 modifier = ModifierLayout.materialize(composer, barModifier);
               ComposeNodeFactory.COMPANION.getClass();
               NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
               composer.endReplaceableGroup();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               ComposerUtils.set(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
               ComposerUtils.set(composer, ComposeNodeKeys.SET_LOCALS, locals);
               ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_KEY_HASH;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeUtils.startNodeGroup(keyHash, composer, keyHash, setKeyHash);
               }

               ComposerUtils.set(composer, ComposeNodeKeys.SET_MODIFIER, modifier);
               String endImage = (String) label;
               if (!StringUtils.isBlank(endImage)) {
                  composer.startReplaceableGroup(-438637433);
                  GoldMinerScreens.NineSliceImage(endImage, images, androidx.compose.foundation.layout.c_2.c, composer, 384);
                  composer.endGroup(false);
               } else {
                  composer.startReplaceableGroup(-438635342);
                  Box.Box(androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.c_2.c,
                        ColorUtils.color(4294955594L), Dp.of(size / inset)), composer, 0);
                  composer.endGroup(false);
               }

               // Closes the fill node; when the fill is too narrow, nothing is emitted after the
               // start image.
               composer.endGroup(true);
            }
         }

         return unit;
      }
      default: {
         FlowRowScope flowRow = (FlowRowScope) arg1;
         Composer composer = (Composer) arg2;
         int changed = ((Number) arg3).intValue();
         Intrinsics.checkNotNullParameter(flowRow, "$this$FlowRow");
         // 0x11 keeps bits 1 and 16; the FlowRow scope is never checked with the composer, so
         // skipping depends only on the caller's bits: 16 may skip, 17 does not.
         if ((changed & 0x11) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
         } else {
            for (ShopCellVm item : (List<ShopCellVm>) items) {
               ModifierCompanion rowCompanion = ModifierCompanion.ModifierCompanionInstance;
               float end;
               float bottom = end = 3;
               // Each cell's modifier starts from the companion with 3 passed as the end and
               // bottom values.
               Modifier2 padded = androidx.compose.foundation.layout.a_2.j(rowCompanion, 0.0F, 0.0F, end, bottom, 3);
               ShopCell cell = (ShopCell) state;
               float cellWidth = cell.width;
               float scale = this.size;
               // cell.width and cell.height are each multiplied by the scale, e.g. 40 by 50 at
               // scale 1.5 gives 60 by 75.
               Modifier2 sized = androidx.compose.foundation.layout.c_2.l(padded, cellWidth * scale, cell.height * scale);
               composer.startReplaceableGroup(2033872384);
               ShopAssets assets = (ShopAssets) text;
               boolean assetsChanged = composer.changedInstance(assets);
               TextMeasurer measurer = (TextMeasurer) label;
               // The non-short-circuit | makes every changed check run on each pass, so all five
               // inputs are compared every time.
               boolean invalid = assetsChanged | composer.changed(measurer) | composer.changed(item) | composer.changedInstance(cell) | composer.changedFloat(scale);
               Object remembered = composer.rememberedValue();
               // A new CanvasDrawAction is built and stored when any input changed or nothing is
               // remembered yet; otherwise the stored one is reused as the draw callback.
               if (invalid || remembered == ComposerEmpty.EMPTY) {
                  remembered = new CanvasDrawAction(assets, (A0.K_2) measurer, item, cell, scale, 1);
                  composer.updateRememberedValue(remembered);
               }

               Function1 onDraw = (Function1) remembered;
               composer.endGroup(false);
               BatchPlanner.drawCell(sized, onDraw, composer, 0);
            }
         }

         return unit;
      }
      }
   }
}
