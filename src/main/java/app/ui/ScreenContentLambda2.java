/*
 * Draws one of three blocks for a MainViewModel when invoked with a composer and change flags.
 * Kind 0 draws a full-width accent button, kind 1 a centered clickable close mark inside a box
 * node, and any other kind the current password input text. Every kind first checks whether the
 * composer may skip the block, and kinds 0 and 1 keep their click callback in the composer's
 * remembered slot.
 */
package app.ui;

import app.compose.box.BoxMeasurePolicy;
import app.compose.layout.Box;
import app.farm.AppUtils;
import app.farm.BattlePassStatus;
import app.farm.BotScreens;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.kvk3.BatteryTips;
import app.resources.LanguageRegistry;
import foundation.text.BasicText;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import runtime.Composer;
import runtime.ComposerEmpty;
import runtime.ComposerUtils;
import runtime.CompositionContext;
import runtime.EmptyMarker;
import runtime.node.ComposeNodeFactory;
import runtime.node.ComposeNodeKeys;
import runtime.node.ComposeNodeUpdater;
import runtime.node.NodeConstructor;
import ui.Alignment;
import ui.Modifier2;
import ui.ModifierCompanion;
import ui.ModifierLayout;
import ui.unit.Dp;

import java.util.List;

/**
 * Composable content blocks bound to the main view model, selected by {@code kind}.
 */
public final class ScreenContentLambda2 implements BinaryFunction {
  public final int kind;
  public final MainViewModel viewModel;

  public ScreenContentLambda2(MainViewModel viewModel, int kind) {
    this.kind = kind;
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object obj, Object flags) {
    EmptyMarker marker = ComposerEmpty.INSTANCE;
    Unit unit = Unit.INSTANCE;
    ModifierCompanion mod = ModifierCompanion.INSTANCE;
    MainViewModel viewModel = this.viewModel;

    switch (this.kind) {
      case 0:
        {
          Composer composer = (Composer) obj;
          // The block is skipped only when the low two bits of flags equal 2 and the composer
          // allows skipping. Flags 2 or 6 can skip, while 0, 1 or 3 always draw.
          if ((((Number) flags).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
          } else {
            List cyrAccent = LanguageRegistry.LANGUAGES;
            String done = LanguageRegistry.translate("Готово");
            composer.startGroup(1847652212);
            // A new WarActionTask is built only when the view model differs from the last one seen
            // or the slot still holds the empty marker; otherwise the stored one is reused, so the
            // button does not get a new callback on every recomposition. The group opened here is
            // closed with end(false) before the button is drawn.
            boolean dirty = composer.changed(viewModel);
            Object rememberedBtn = composer.rememberedValue();
            if (dirty || rememberedBtn == marker) {
              rememberedBtn = new WarActionTask(viewModel, 5);
              composer.updateRememberedValue(rememberedBtn);
            }
            Function0 onDone = (Function0) rememberedBtn;
            composer.end(false);
            BatteryTips.ActionButton(done, onDone, androidx.compose.foundation.layout.c_2.c(mod, 1.0f), ButtonStyle.ACCENT, false, null, composer, 3456, 48);
          }
          return unit;
        }
      case 1:
        {
          Composer composer = (Composer) obj;
          if ((((Number) flags).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
          } else {
            Modifier2 sized = AppUtils.withColorFilter(androidx.compose.foundation.layout.c_2.k(mod, 40), Dp.fromDp(10));
            composer.startGroup(1949443311);
            boolean dirty = composer.changed(viewModel);
            Object rememberedX = composer.rememberedValue();
            if (dirty || rememberedX == marker) {
              // Same remembering as kind 0, with 12 in place of 5.
              rememberedX = new WarActionTask(viewModel, 12);
              composer.updateRememberedValue(rememberedX);
            }
            Function0 onClose = (Function0) rememberedX;
            composer.end(false);
            Modifier2 mod2 = androidx.compose.foundation.a_2.f(sized, false, null, null, onClose, 7);
            BoxMeasurePolicy policy = Box.measurePolicy(Alignment.CENTER, false);
            int startKey = composer.compoundKeyHash;
            CompositionContext ctx = composer.currentCompositionContext();
            Modifier2 use = ModifierLayout.materialize(composer, mod2);
            ComposeNodeFactory.INSTANCE.getClass();
            NodeConstructor ctor = ComposeNodeKeys.CONSTRUCTOR;
            composer.startNode();
            // A node is created only while the composer is inserting; otherwise the existing node
            // is reused before its measure policy and composition context are set.
            if (composer.inserting) {
              composer.createNode(ctor);
            } else {
              composer.useNode();
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.MEASURE_POLICY, policy);
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.COMPOSITION_CONTEXT, ctx);
            ComposeNodeUpdater upd = ComposeNodeKeys.UPDATER;
            // startNodeGroup runs when inserting or when the stored value no longer equals
            // startKey, so an unchanged key skips that work.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), startKey)) {
              ComposeUtils.startNodeGroup(startKey, composer, startKey, upd);
            }
            ComposerUtils.setNodeValue(composer, ComposeNodeKeys.MODIFIER, use);
            BasicText.text("✕", null, ActionRunner.accentColor, BotScreens.packFromInt(18), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            // end(true) closes the node started above, after the text has been emitted inside it.
            composer.end(true);
          }
          return unit;
        }
      default:
        {
          Composer composer = (Composer) obj;
          if ((((Number) flags).intValue() & 3) == 2 && composer.canSkip()) {
            composer.skipToGroupEnd();
          } else {
            // The text is read from passwordInput each time this block draws.
            BasicText.text((String) viewModel.passwordInput.getValue(), BattlePassStatus.applyClickable(androidx.compose.foundation.layout.c_2.g(mod, 0.0f, 160, 1), BattlePassStatus.rememberStateHolder(composer)), ActionRunner.textColor, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
          }
          return unit;
        }
    }
  }

}
