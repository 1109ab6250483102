/*
 * Two composable bodies share one class, and variant selects between them. Variant 0 fills a pill
 * box with a row of the section icon, a spacer, a bold section label that takes the free width,
 * and a dropdown glyph. Any other variant draws an action button wired to a model action, with
 * previewMode feeding into the button's arguments. Both read model and previewMode from the fields
 * fixed at construction.
 */
package app.ui;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;

import java.util.List;

import app.compose.font.FontWeight;
import app.canvas.ColorValue;
import app.compose.layout.Arrangement;
import app.compose.layout.BoxLayout;
import app.compose.layout.PillBox;
import app.compose.layout.RowMeasurePolicy;
import app.compose.layout.RowScope;
import app.compose.layout.Spacer;
import app.compose.material.Texts;
import app.compose.node.ComposeNodeFactory;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.runtime.Composer;
import app.compose.runtime.ComposerEmpty;
import app.compose.runtime.CompositionLocalMap;
import app.persist.StateUtils;
import app.compose.ui.Alignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.BotScreens;
import app.functional.Function0;
import kotlin.jvm.functions.Function3;
import app.resources.LanguageRegistry;
import app.widgets.SectionIcons;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RosterSlotContent implements U1.f {
   /**
    * 0 selects the pill-row body; every other value selects the button body.
    */
   public final int variant;
   public final MainViewModel model;
   /**
    * In the row it swaps the expedition label for fixed text; in the button it is passed inverted.
    */
   public final boolean previewMode;

   public RosterSlotContent(MainViewModel model, boolean previewMode, int variant) {
      this.variant = variant;
      this.model = model;
      this.previewMode = previewMode;
   }

   @Override
   public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
      kotlin.Unit unit = Unit.INSTANCE;
      boolean preview = this.previewMode;
      MainViewModel model = this.model;
      switch (this.variant) {
         case 0: {
            PillBox pillBox = (PillBox)receiver;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(pillBox, "$this$PillBox");
            // Skips when bit 0x10 is set, bit 0x1 is clear and the composer allows skipping; the
            // receiver's own change bits are not inspected.
            if ((changed & 0x11) == 16 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               ModifierCompanion modifierCompanion = ModifierCompanion.INSTANCE;
               Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
               // The same 10 is used for the horizontal padding and the spacer width; the vertical
               // padding is 6.
               float spacing = 10;
               Modifier padded = PaddingKt.padding(fullWidth, spacing, 6);
               VerticalAlignment centerVertically = Alignment.CenterVertically;
               RowMeasurePolicy measurePolicy = BoxLayout.rowMeasurePolicy(Arrangement.Start, centerVertically, composer, 48);
               int keyHash = composer.compoundKeyHash;
               CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
               Modifier materialized = ModifierLayout.materialize(composer, padded);
               ComposeNodeFactory.COMPANION.getClass();
               NodeConstructor constructor = ComposeNodeKeys.CONSTRUCTOR;
               // Row node setup follows the same create-or-reuse and update order as the other
               // layouts in this package.
               composer.startReusableNode();
               if (composer.inserting) {
                  composer.createNode(constructor);
               } else {
                  composer.useNode();
               }

               StateUtils.updateNode(composer, ComposeNodeKeys.SET_MEASURE_POLICY, measurePolicy);
               StateUtils.updateNode(composer, ComposeNodeKeys.SET_COMPOSITION_LOCAL_MAP, locals);
               ComposeNodeUpdater setKeyHash = ComposeNodeKeys.SET_COMPOSITE_KEY_HASH;
               if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                  ComposeUtils.applyCompositeKeyHash(keyHash, composer, keyHash, setKeyHash);
               }

               StateUtils.updateNode(composer, ComposeNodeKeys.SET_MODIFIER, materialized);
               RowScope rowScope = RowScope.INSTANCE;
               // The section icon is drawn at size 32 and reads the model's current section.
               SectionIcons.sectionIcon(model.getSection(), 32, composer, 48);
               Spacer.spacer(composer, SizeKt.width(modifierCompanion, spacing));
               int labelsValue = Flags.value;
               Section section = model.getSection();
               Intrinsics.checkNotNullParameter(section, "section");
               // Example: previewMode true with section EXPEDITION gives the fixed translated
               // text; any other combination uses Flags.label(section).
               String label = preview && section == Section.EXPEDITION
                     ? LanguageRegistry.translate("Глубина: Руины")
                     : Flags.label(section);
               long textColor = ColorValue.TEXT;
               long fontSize = BotScreens.sp(16);
               FontWeight weight = FontWeight.Bold;
               // Weight 1 with fill true makes the label take the remaining row width, which keeps
               // the glyph after it at the end of the row.
               Texts.text(label, rowScope.weight(modifierCompanion, 1.0F, true), textColor, fontSize, null, weight, null, 0L, null, null, 0L, 2, false, 1, 0, null, null, composer, 200064, 3120, 120784);
               // The glyph shares the label's colour and bold weight at 18sp.
               Texts.text("▾", null, textColor, BotScreens.sp(18), null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
               composer.end(true);
            }

            return unit;
         }
         default: {
            Modifier modifier = (Modifier)receiver;
            Composer composer = (Composer)composerArg;
            int changed = ((Number)changedArg).intValue();
            Intrinsics.checkNotNullParameter(modifier, "m");
            // Computes the modifier's change bits as 4 or 2 when the caller did not supply them.
            if ((changed & 6) == 0) {
               changed |= composer.changed(modifier) ? 4 : 2;
            }

            // Skips when the modifier is unchanged, bit 1 is clear and the composer allows
            // skipping.
            if ((changed & 0x13) == 18 && composer.getSkipping()) {
               composer.skipToGroupEnd();
            } else {
               List languages = LanguageRegistry.LANGUAGES;
               String stopText = LanguageRegistry.translate("Остановить");
               composer.startReplaceGroup(-321975692);
               boolean modelChanged = composer.changedInstance(model);
               Object remembered = composer.rememberedValue();
               // The stop action is rebuilt only when a different model instance arrives, so it
               // never acts on a stale model.
               if (modelChanged || remembered == ComposerEmpty.EMPTY) {
                  remembered = new ModelAction(model, 21);
                  composer.updateRememberedValue(remembered);
               }

               Function0 onStop = (Function0)remembered;
               composer.end(false);
               // (changed << 6) & 0x380 moves the modifier's bits from slot 0 to slot 2, the
               // modifier's position in actionButton. Example: changed = 4 gives 256.
               Widgets.actionButton(stopText, onStop, modifier, null, !preview, null, composer, changed << 6 & 0x380, 40);
            }

            return unit;
         }
      }
   }
}
