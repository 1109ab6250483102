/*
 * Dispatches one callable to one of three screen functions. switchId selects which one; the
 * captured MainViewModel, restart flag and adjusted flags are passed along, together with the
 * composer taken from the first argument. The second argument is ignored, and every branch returns
 * Unit.
 */
package app.update;

import app.farm.BotScreens;
import app.farm.ShopComposables;
import app.functional.BinaryFunction;
import app.ui.MainViewModel;
import kotlin.Unit;
import runtime.ComposerUtils;
import runtime.UiComposer;

public final class SwitchDispatchLambda implements BinaryFunction {
    public final MainViewModel storage;
    public final boolean restart;
    public final int flags;
    /**
     * 0 selects renderModelDialog, 1 selects PackageScreen, and any other value selects
     * PromoCodeDialog.
     */
    public final int switchId;

    public SwitchDispatchLambda(MainViewModel storage, boolean restart,
                                int flags, int switchId) {
        this.switchId = switchId;
        this.storage = storage;
        this.restart = restart;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.switchId) {
            case 0: {
                UiComposer c = (UiComposer) p1;
                // Each branch sets the lowest bit of flags before passing it through
                // updateChangedFlags.
                int w = ComposerUtils.updateChangedFlags(this.flags | 1);
                MainViewModel s = this.storage;
                boolean r = this.restart;
                int i = w;
                BotScreens.renderModelDialog(s, r, c, i);
                return Unit.INSTANCE;
            }
            case 1: {
                UiComposer c2 = (UiComposer) p1;
                int i2 = ComposerUtils.updateChangedFlags(this.flags | 1);
                MainViewModel s2 = this.storage;
                boolean r2 = this.restart;
                int i = i2;
                ShopComposables.PackageScreen(s2, r2, c2, i);
                return Unit.INSTANCE;
            }
            default: {
                UiComposer c3 = (UiComposer) p1;
                int i3 = ComposerUtils.updateChangedFlags(this.flags | 1);
                MainViewModel s3 = this.storage;
                boolean r3 = this.restart;
                int i = i3;
                ShopComposables.PromoCodeDialog(s3, r3, c3, i);
                return Unit.INSTANCE;
            }
        }
    }
}
