/*
 * Holds one action and replays it into one of nine composables when invoked, with kind selecting
 * the target. The action is passed as the target's callback, and the stored changed flags, with
 * bit 0 ORed in, go through ComposerUtils.changedFlags. The second invoke argument is never read.
 */
package app.ui;

import app.farm.ColumnScope;
import app.farm.DrawerContent;
import app.functional.BinaryFunction;
import app.functional.Function0;
import app.kvk2.KvkScreens;
import app.kvk3.BatteryTips;
import app.mithril.MithrilScreenKt;
import app.shop.ShopDialogs;
import app.shop.ShopScreens;
import kotlin.Unit;
import runtime.Composer;
import runtime.ComposerUtils;

/**
 * Recomposition entry that calls one of several composables taking a single action, selected by
 * {@code kind}.
 */
public final class DispatchLambda implements BinaryFunction {
  public final int kind;
  public final Function0 action;
  public final int changedFlags;

  public DispatchLambda(int changedFlags, int kind, Function0 action) {
    this.kind = kind;
    this.action = action;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object obj, Object flags) {
    switch (this.kind) {
      case 0:
        BatteryTips.showBatteryHelp(this.action, (Composer) obj, ComposerUtils.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 1:
        // Kind 1 and kinds 5 through the default cast the first argument to G.r_2 rather than
        // Composer, so callers must pass that type for them.
        KvkScreens.renderInfoButton(this.action, (G.r_2) obj, ComposerUtils.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 2:
        ColumnScope.renderAction(this.action, (Composer) obj, ComposerUtils.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 3:
        DrawerContent.renderDrawer(this.action, (Composer) obj, ComposerUtils.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 4:
        MithrilScreenKt.showHelp(this.action, (Composer) obj, ComposerUtils.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 5:
        // From kind 5 on, the action is cast to U1.a_2, so a Function0 that does not also
        // implement it throws ClassCastException here.
        ShopDialogs.purchasedDialog((U1.a_2) this.action, (G.r_2) obj, ComposerUtils.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 6:
        ShopScreens.showVipBundleHelp((U1.a_2) this.action, (G.r_2) obj, ComposerUtils.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      case 7:
        ShopScreens.showAllianceHelp((U1.a_2) this.action, (G.r_2) obj, ComposerUtils.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
      default:
        ShopScreens.showShowcaseHelp((U1.a_2) this.action, (G.r_2) obj, ComposerUtils.changedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
  }

}
