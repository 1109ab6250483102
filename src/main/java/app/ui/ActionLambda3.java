/*
 * Holds the arguments for one tinted-text composable and replays them when invoked with a
 * composer. Kind 0 calls BatteryTips.TintedText and any other kind calls
 * SharedUi.TintedTextButton, both with the same label, long value and flags. activeTab is cast by
 * kind, so it must be a Modifier2 for kind 0 and a Function0 otherwise, or the call throws
 * ClassCastException.
 */
package app.ui;

import app.common.SharedUi;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.kvk3.BatteryTips;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;
import ui.Modifier2;

/**
 * Recomposition entry for a tinted text, either with a modifier or with a click action, selected
 * by {@code kind}.
 */
public final class ActionLambda3 implements BinaryFunction {
  public final int kind;
  public final String tabLabel;
  public final long tabIndex;
  public final Object activeTab;
  public final int changedFlags;
  public final int defaultFlags;

  public ActionLambda3(String str, long value, Object setActiveTab, int changed, int defaults, int kind) {
    this.kind = kind;
    this.tabLabel = str;
    this.tabIndex = value;
    this.activeTab = setActiveTab;
    this.changedFlags = changed;
    this.defaultFlags = defaults;
  }

  @Override
  public final Object invoke(Object obj, Object flags) {
    switch (this.kind) {
      case 0:
        {
          Composer composer = (Composer) obj;
          ((Integer) flags).getClass();
          // The second argument is only cast and touched, so null or a non-Integer throws before
          // anything is drawn. Bit 0 is ORed into the stored changed flags before
          // ComposerUtils.changedFlags converts them, while the defaults pass through as stored.
          int changed = ComposerUtils.changedFlags(this.changedFlags | 1);
          Modifier2 modifier = (Modifier2) this.activeTab;
          int defaults = this.defaultFlags;
          BatteryTips.TintedText(this.tabLabel, this.tabIndex, modifier, composer, changed, defaults);
          return Unit.INSTANCE;
        }
      default:
        {
          Composer composer = (Composer) obj;
          ((Integer) flags).getClass();
          int changed = ComposerUtils.changedFlags(this.changedFlags | 1);
          Function0 action = (Function0) this.activeTab;
          int defaults = this.defaultFlags;
          SharedUi.TintedTextButton(this.tabLabel, this.tabIndex, action, composer, changed, defaults);
          return Unit.INSTANCE;
        }
    }
  }

}
