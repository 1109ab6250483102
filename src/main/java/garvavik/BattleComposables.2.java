package garvavik;

import androidx.compose.foundation.layout.FillElement;

import app.base.LazyValue;
import app.base.Pair;
import app.canvas.ColorUtils;
import app.kvk.CharacterResetDialogKt;
import app.check.Intrinsics;
import app.collections.CollectionUtils;
import app.compose.lambda.ComposableLambdas;
import app.compose.layout.Arrangement;
import app.compose.layout.Box;
import app.compose.layout.BoxLayout;
import app.compose.layout.ColumnLayout;
import app.compose.layout.MeasurePolicy;
import app.compose.layout.MeasurePolicy2;
import app.compose.layout.RowScope;
import app.compose.measure.BoxMeasurePolicy;
import app.compose.node.ComposeNodeKeys;
import app.compose.node.ComposeNodeUpdater;
import app.compose.node.NodeConstructor;
import app.compose.ui.Alignment;
import app.compose.ui.BoxAlignment;
import app.compose.ui.Modifier;
import app.compose.ui.ModifierCompanion;
import app.compose.ui.ModifierLayout;
import app.compose.ui.VerticalAlignment;
import app.farm.DrawerContent;
import app.farm.GameWidgets;
import app.farm.TextUnits;
import app.farm.UiStrings;
import app.functional.Function0;
import app.functional.Function1;
import app.kvk3.AppUtils;
import app.material.BasicText;
import app.material.DialogComponent;
import app.messages.StatusText;
import app.resources.LanguageRegistry;
import app.shape.Shapes;
import app.shop.StateSetterAction;
import app.text.FontWeight;
import app.ui.AppTheme;
import app.ui.ComposeUtils;
import app.ui.GameScreenRenderer;
import app.ui.ThemeSettings;
import app.update.ObjectActionInvoker;
import app.update.ParamActionInvoker;
import app.util.StringUtils;

import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.MutableState;
import runtime.RecomposeScope;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public abstract class BattleComposables {

   public static final long titleColor = ColorUtils.color(4283261305L);
   public static final long bodyColor = ColorUtils.color(4286682023L);
   public static final long colorAccent3 = ColorUtils.color(4289930782L);

   // Title row with the win streak, then attack and defend scores, then the ratio bar.
   public static final void scoreSummary(GarvaVikInvasion invasion, Composer composer, int changed) {
      composer.startRestartGroup(1003378100);
      // Bits 1–2 of changed hold the invasion's state. When the caller left them at zero, the
      // composer compares the value itself: 4 means it differs and 2 means it is the same. The
      // body is skipped only when the value is the same, the force bit 0 is clear and the composer
      // allows skipping.
      if ((((changed & 6) == 0 ? (((changed & 8) == 0 ? composer.changed(invasion) : composer.changedInstance(invasion)) ? 4 : 2) | changed : changed) & 3) == 2 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.instance;
         Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                 0.0F, 8, 0.0F, 0.0F, 13);
         MeasurePolicy2 columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangement.top, Alignment.start, composer, 0);
         int columnKey = composer.compoundKeyHash;
         CompositionContext columnLocals = composer.currentCompositionLocalMap();
         Modifier columnMaterialized = ModifierLayout.materialize(composer, columnModifier);
         NodeConstructor constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, columnPolicy);
         ComposeNodeUpdater setLocals = ComposeNodeKeys.setCompositionLocalMap;
         ComposerUtils.applyUpdate(composer, setLocals, columnLocals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         // The compound key hash is written only on first insertion or when the remembered key
         // differs, so an unchanged node is not rewritten on every recomposition.
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), columnKey)) {
            ComposeUtils.updateCompositeKeyHash(columnKey, composer, columnKey, setKeyHash);
         }
         ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
         ComposerUtils.applyUpdate(composer, setModifier, columnMaterialized);
         Modifier headerModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         RowScope horizontal = Arrangement.start;
         VerticalAlignment centerVertically = Alignment.centerVertically;
         MeasurePolicy headerPolicy = BoxLayout.rowMeasurePolicy(horizontal, centerVertically, composer, 0);
         int headerKey = composer.compoundKeyHash;
         CompositionContext headerLocals = composer.currentCompositionLocalMap();
         Modifier headerMaterialized = ModifierLayout.materialize(composer, headerModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, headerPolicy);
         ComposerUtils.applyUpdate(composer, setLocals, headerLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), headerKey)) {
            ComposeUtils.updateCompositeKeyHash(headerKey, composer, headerKey, setKeyHash);
         }
         ComposerUtils.applyUpdate(composer, setModifier, headerMaterialized);
         RowScope rowScope = RowScope.instance;
         List entries = LanguageRegistry.entries;
         String title = LanguageRegistry.translate("\u0421\u0440\u0430\u0432\u043d\u0435\u043d\u0438\u0435 \u043e\u0447\u043a\u043e\u0432");
         FontWeight titleWeight = FontWeight.medium;
         long titleSize = TextUnits.spFromDouble(12.5);
         BasicText.text(title, rowScope.weight(modifier, 1.0F, true), titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                 200064, 0, 131024);
         int winStreak = invasion.winStreak;
         String streakText;
         // A streak of zero or less gives an empty string, so the streak label is left out
         // entirely instead of showing a zero count.
         if (winStreak > 0) {
            streakText = LanguageRegistry.format("\u043f\u043e\u0431\u0435\u0434 \u043f\u043e\u0434\u0440\u044f\u0434: {0}", winStreak);
         } else {
            streakText = "";
         }
         // This replace group is opened and closed whether or not the streak text is drawn, so
         // later slots keep the same position when the streak appears or disappears.
         composer.startReplaceGroup(-16988882);
         if (streakText.length() > 0) {
            BasicText.text(streakText, null, AppTheme.ColorOnSurfaceVariant, TextUnits.spFromDouble(11.5), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131058);
         }
         // The first end closes the streak replace group and the second closes the header row
         // node. They must stay in this order.
         composer.end(false);
         composer.end(true);
         Modifier scoresModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier, 1.0F),
                 0.0F, 2, 0.0F, 0.0F, 13);
         MeasurePolicy scoresPolicy = BoxLayout.rowMeasurePolicy(horizontal, centerVertically, composer, 0);
         int scoresKey = composer.compoundKeyHash;
         CompositionContext scoresLocals = composer.currentCompositionLocalMap();
         Modifier scoresMaterialized = ModifierLayout.materialize(composer, scoresModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, scoresPolicy);
         ComposerUtils.applyUpdate(composer, setLocals, scoresLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), scoresKey)) {
            ComposeUtils.updateCompositeKeyHash(scoresKey, composer, scoresKey, setKeyHash);
         }
         ComposerUtils.applyUpdate(composer, setModifier, scoresMaterialized);
         String attackLabel = UiStrings.lookup("attack");
         LazyValue formatter = StatusText.formatter;
         long attackScore = invasion.attackScore;
         String attackText = StringUtils.concat(attackLabel, " ", StatusText.formatNumber(attackScore));
         long attackColor = ColorUtils.color(4280179640L);
         FontWeight scoreWeight = FontWeight.semiBold;
         long scoreSize = TextUnits.spFromInt(13);
         BasicText.text(attackText, rowScope.weight(modifier, 1.0F, true), attackColor, scoreSize, null, scoreWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                 200064, 0, 131024);
         long defendScore = invasion.defendScore;
         BasicText.text(StringUtils.concat(StatusText.formatNumber(defendScore), " ", UiStrings.lookup("defend")), null, ColorUtils.color(4290263610L), TextUnits.spFromInt(13), null, scoreWeight, null,
                 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200064, 0, 131026);
         composer.end(true);
         // When both scores are zero or less, the bar is split evenly at 0.5 and no division
         // happens. Otherwise it shows the attack share, clamped to 0..1; for example, 300 attack
         // and 100 defend give 300 / 400 = 0.75.
         long total = attackScore + defendScore;
         // 432 sets both state bits for the image name and the height, so progressBar never
         // compares those two and decides to skip from the progress value alone.
         progressBar(total <= 0L ? 0.5 : CharacterResetDialogKt.coerceInDouble((double) attackScore / total, 0.0, 1.0), "ui_img_common_bar_6", 12, composer, 432);
         composer.end(true);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block keeps the caller's original changed flags, so a restarted call
         // re-checks invasion for itself.
         scope.block = new ObjectActionInvoker(invasion, changed, 26);
      }
   }

   public static final void tipButton(int changed, Composer composer, String text) {
      composer.startRestartGroup(-1343816506);
      int dirty;
      if ((changed & 6) == 0) {
         // The icon name is a constant, yet it still takes the first parameter slot, so text moves
         // to bits 4–5 (0x30).
         dirty = (composer.changed("ui_btn_common_tip3") ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      int dirtyWithText = (changed & 0x30) == 0 ? dirty | (composer.changed(text) ? 32 : 16) : dirty;
      // Mask 0x13 with result 18 means the force bit is clear and both the icon slot and the text
      // slot report "same". Only then is the row skipped.
      if ((dirtyWithText & 0x13) == 18 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.instance;
         Modifier fullWidth = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         float topPadding;
         // The top padding of the row and the end padding after the icon share the single value 6.
         float endPadding = topPadding = 6;
         Modifier rowModifier = androidx.compose.foundation.layout.a_2.j(fullWidth, 0.0F, topPadding, 0.0F, 0.0F, 13);
         MeasurePolicy rowPolicy = BoxLayout.rowMeasurePolicy(Arrangement.start, Alignment.centerVertically, composer, 0);
         int rowKey = composer.compoundKeyHash;
         CompositionContext rowLocals = composer.currentCompositionLocalMap();
         Modifier rowMaterialized = ModifierLayout.materialize(composer, rowModifier);
         NodeConstructor constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, rowPolicy);
         ComposeNodeUpdater setLocals = ComposeNodeKeys.setCompositionLocalMap;
         ComposerUtils.applyUpdate(composer, setLocals, rowLocals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), rowKey)) {
            ComposeUtils.updateCompositeKeyHash(rowKey, composer, rowKey, setKeyHash);
         }
         ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
         ComposerUtils.applyUpdate(composer, setModifier, rowMaterialized);
         RowScope rowScope = RowScope.instance;
         Modifier iconModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 0.0F, endPadding, 0.0F, 11);
         BoxMeasurePolicy iconPolicy = Box.measurePolicy(Alignment.centerStart, false);
         int iconKey = composer.compoundKeyHash;
         CompositionContext iconLocals = composer.currentCompositionLocalMap();
         Modifier iconMaterialized = ModifierLayout.materialize(composer, iconModifier);
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, iconPolicy);
         ComposerUtils.applyUpdate(composer, setLocals, iconLocals);
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), iconKey)) {
            ComposeUtils.updateCompositeKeyHash(iconKey, composer, iconKey, setKeyHash);
         }
         ComposerUtils.applyUpdate(composer, setModifier, iconMaterialized);
         // Shifting left by 6 moves the icon-name state from bits 1–3 into the 0x380 slot that
         // assetIcon reads for its third argument. 0x6c36 marks the other arguments as fixed.
         GameWidgets.assetIcon("king_war", "", "ui_btn_common_tip3", "", 18, false, 0.0F, composer, dirtyWithText << 6 & 0x380 | 0x6c36, 96);
         composer.end(true);
         long textSize = TextUnits.spFromInt(12);
         BasicText.text(text, rowScope.weight(modifier, 1.0F, true), titleColor, textSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer,
                 dirtyWithText >> 3 & 0xe | 0xd80, 0, 131056);
         composer.end(true);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ParamActionInvoker(changed, 18, text);
      }
   }

   /**
    * Progress is clamped to 0..1 before drawing, so values outside that range show an empty or a
    * full bar instead of overflowing the track.
    */
   public static final void progressBar(double progress, String barImage, float height, Composer composer, int changed) {
      composer.startRestartGroup(1138737291);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changedDouble(progress) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changed(barImage) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changedFloat(height) ? 256 : 128;
      }
      // Mask 0x93 with result 146 needs all three parameters reported as "same" and the force bit
      // clear. Callers that mark barImage and height as fixed, as scoreSummary does, make this
      // depend on progress alone.
      if ((dirty & 0x93) == 146 && composer.getSkipping()) {
         composer.skipToGroupEnd();
      } else {
         ModifierCompanion modifier = ModifierCompanion.instance;
         Modifier barModifier = androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.layout.c_2.c(modifier,
                 1.0F), 0.0F, 3, 0.0F, 0.0F, 13), height);
         BoxAlignment boxAlignment = Alignment.centerStart;
         BoxMeasurePolicy barPolicy = Box.measurePolicy(boxAlignment, false);
         int barKey = composer.compoundKeyHash;
         CompositionContext barLocals = composer.currentCompositionLocalMap();
         Modifier barMaterialized = ModifierLayout.materialize(composer, barModifier);
         NodeConstructor constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposeNodeUpdater setMeasurePolicy = ComposeNodeKeys.setMeasurePolicy;
         ComposerUtils.applyUpdate(composer, setMeasurePolicy, barPolicy);
         ComposeNodeUpdater setLocals = ComposeNodeKeys.setCompositionLocalMap;
         ComposerUtils.applyUpdate(composer, setLocals, barLocals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), barKey)) {
            ComposeUtils.updateCompositeKeyHash(barKey, composer, barKey, setKeyHash);
         }
         ComposeNodeUpdater setModifier = ComposeNodeKeys.setModifier;
         ComposerUtils.applyUpdate(composer, setModifier, barMaterialized);
         Modifier trackModifier = androidx.compose.foundation.layout.c_2.c(modifier, 1.0F);
         FillElement fillHeight = androidx.compose.foundation.layout.c_2.b;
         // The track image is drawn first at full width, so the fill box composed after it appears
         // above it.
         DrawerContent.image("ui_img_common_bar_4_232c7b", trackModifier.then(fillHeight), "king_war", null, composer, 438, 8);
         float fraction = (float) CharacterResetDialogKt.coerceInDouble(progress, 0.0, 1.0);
         // The fill box exists only while fraction > 0. Wrapping it in a replace group keeps slot
         // positions stable as the bar moves between empty and non-empty.
         composer.startReplaceGroup(1187776042);
         if (fraction > 0.0F) {
            // The fill box's width factor is the clamped fraction itself; for example, 0.75 gives
            // three quarters of the row.
            Modifier fillModifier = androidx.compose.foundation.layout.a_2.f(androidx.compose.foundation.layout.c_2.c(modifier, fraction)
                    .then(fillHeight), (float) 1.5);
            BoxMeasurePolicy fillPolicy = Box.measurePolicy(boxAlignment, false);
            int fillKey = composer.compoundKeyHash;
            CompositionContext fillLocals = composer.currentCompositionLocalMap();
            Modifier fillMaterialized = ModifierLayout.materialize(composer, fillModifier);
            composer.startReusableNode();
            if (composer.inserting) {
               composer.createNode(constructor);
            } else {
               composer.useNode();
            }
            ComposerUtils.applyUpdate(composer, setMeasurePolicy, fillPolicy);
            ComposerUtils.applyUpdate(composer, setLocals, fillLocals);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), fillKey)) {
               ComposeUtils.updateCompositeKeyHash(fillKey, composer, fillKey, setKeyHash);
            }
            ComposerUtils.applyUpdate(composer, setModifier, fillMaterialized);
            DrawerContent.image(barImage, androidx.compose.foundation.layout.c_2.c(modifier, 1.0F).then(fillHeight), null, null, composer,
                    dirty >> 3 & 0xe | 0x30, 12);
            composer.end(true);
         }
         composer.end(false);
         composer.end(true);
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The restart block stores changed, not dirty, so a restarted call compares its arguments
         // again.
         scope.block = new ProgressBarRestart(progress, barImage, height, changed);
      }
   }

   public static final void optionPicker(String label, ArrayList options, String selectedKey, Function1 onSelect, Composer composer, int changed) {
      composer.startRestartGroup(-234268804);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = (composer.changed(label) ? 4 : 2) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= composer.changedInstance(options) ? 32 : 16;
      }
      if ((changed & 0x180) == 0) {
         dirty |= composer.changed(selectedKey) ? 256 : 128;
      }
      if ((changed & 0xc00) == 0) {
         dirty |= composer.changedInstance(onSelect) ? 2048 : 1024;
      }
      // Mask 0x493 with result 1170 means all four arguments report "same" and the force bit is
      // clear. In every other case the picker is composed.
      if ((dirty & 0x493) != 1170 || !composer.getSkipping()) {
         // With no options nothing is drawn. The restart group is still ended and a restart block
         // registered before returning, so the start and end calls stay balanced and a later call
         // with options can recompose.
         if (options.isEmpty()) {
            RecomposeScope scope = composer.endRestartGroup();
            if (scope != null) {
               scope.block = new ChannelInfo(label, options, selectedKey, onSelect, changed, 0);
            }
            return;
         }
         // The expanded flag is remembered inside its own replace group and starts as false. It
         // survives recomposition because the same slot is read back each time.
         composer.startReplaceGroup(-729035505);
         Object expandedValue = composer.rememberedValue();
         EmptyMarker empty = ComposerEmpty.empty;
         if (expandedValue == empty) {
            expandedValue = ComposerUtils.mutableStateOf(Boolean.FALSE, EmptyMarker.defaultPolicy);
            composer.updateRememberedValue(expandedValue);
         }
         MutableState expanded = (MutableState) expandedValue;
         composer.end(false);
         long labelColor = AppTheme.ColorOnSurfaceVariant;
         long labelSize = TextUnits.spFromInt(13);
         ModifierCompanion modifier = ModifierCompanion.instance;
         BasicText.text(label, androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 6, 0.0F, 0.0F, 13), labelColor, labelSize, null, null, null,
                 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, dirty & 0xe | 0xc30, 0, 131056);
         Modifier boxModifier = androidx.compose.foundation.layout.a_2.j(modifier, 0.0F, 4, 0.0F, 0.0F, 13);
         BoxMeasurePolicy boxPolicy = Box.measurePolicy(Alignment.centerStart, false);
         int boxKey = composer.compoundKeyHash;
         CompositionContext boxLocals = composer.currentCompositionLocalMap();
         Modifier boxMaterialized = ModifierLayout.materialize(composer, boxModifier);
         NodeConstructor constructor = ComposeNodeKeys.constructor;
         composer.startReusableNode();
         if (composer.inserting) {
            composer.createNode(constructor);
         } else {
            composer.useNode();
         }
         ComposerUtils.applyUpdate(composer, ComposeNodeKeys.setMeasurePolicy, boxPolicy);
         ComposerUtils.applyUpdate(composer, ComposeNodeKeys.setCompositionLocalMap, boxLocals);
         ComposeNodeUpdater setKeyHash = ComposeNodeKeys.setCompositeKeyHash;
         if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), boxKey)) {
            ComposeUtils.updateCompositeKeyHash(boxKey, composer, boxKey, setKeyHash);
         }
         ComposerUtils.applyUpdate(composer, ComposeNodeKeys.setModifier, boxMaterialized);
         // Find the option whose key matches the selection; fall back to the first option's text.
         Iterator iterator = options.iterator();
         Object candidate;
         do {
            if (!iterator.hasNext()) {
               candidate = null;
               break;
            }
            candidate = iterator.next();
         } while (!Intrinsics.areEqual(((Pair) candidate).first, selectedKey));
         Pair selected = (Pair) candidate;
         String selectedText;
         // The fallback also applies when the matching option's text is null. The early return
         // above guarantees at least one option, so the first one always exists here.
         if (selected == null || (selectedText = (String) selected.second) == null) {
            selectedText = (String) ((Pair) CollectionUtils.first(options)).second;
         }
         // The open action is created once and remembered. It captures the same remembered state
         // object, so later recompositions reuse it instead of creating a new lambda.
         composer.startReplaceGroup(-52821029);
         Object openAction = composer.rememberedValue();
         MutableState openState;
         if (openAction == empty) {
            openAction = new StateSetterAction(openState = expanded, 11);
            composer.updateRememberedValue(openAction);
         } else {
            openState = expanded;
         }
         Function0 onOpen = (Function0) openAction;
         composer.end(false);
         AppUtils.renderButton(selectedText, onOpen, null, null, false, null, composer, 48, 60);
         // The flag is read during composition, so changing it through the open or dismiss action
         // recomposes this picker with the dropdown shown or hidden.
         boolean isExpanded = (Boolean) openState.getValue();
         composer.startReplaceGroup(-52818660);
         Object dismissAction = composer.rememberedValue();
         MutableState dismissState;
         if (dismissAction == empty) {
            // Dismissing and the option list share dismissState, the same remembered flag that the
            // open action sets. All three therefore act on one state.
            dismissAction = new StateSetterAction(dismissState = openState, 12);
            composer.updateRememberedValue(dismissAction);
         } else {
            dismissState = openState;
         }
         Function0 onDismiss = (Function0) dismissAction;
         composer.end(false);
         DialogComponent.dropdown(isExpanded, onDismiss, null, 0L, null, null, Shapes.rounded(12), ThemeSettings.currentPalette().surface, 0.0F, 0.0F, GameWidgets.borderStroke(1, ThemeSettings.currentPalette().border),
                 ComposableLambdas.composableLambda(74080241, new GameScreenRenderer(options, onSelect, dismissState, 23), composer), composer, 48, 48, 828);
         // This end closes the box node opened for the button and dropdown, and it must come
         // before the restart group ends.
         composer.end(true);
      } else {
         composer.skipToGroupEnd();
      }
      RecomposeScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.block = new ChannelInfo(label, options, selectedKey, onSelect, changed, 1);
      }
   }
}
