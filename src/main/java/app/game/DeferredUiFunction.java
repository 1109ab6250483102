/*
 * Stores title, subtitle, checked and flags for a deferred row drawing call, and picks the target
 * function by which constructor was used. The three constructors take the same four values in
 * different orders and fix mode to 0, 1 or 2. invoke then casts its first argument to G.r_2,
 * requires an Integer second argument and forwards everything with the flags first.
 */
package app.game;

import app.functional.BinaryFunction;
import garvavik.BattleComposables;
import app.shop.ShopScreens;
import kotlin.Unit;
import runtime.ComposerUtils;

public final class DeferredUiFunction implements BinaryFunction {
    /**
     * Set only by the constructors: (String, String, boolean) gives 0, (boolean, String, String)
     * gives 1, and (String, boolean, String) gives 2.
     */
    public final int mode;
    public final String title;
    public final String subtitle;
    public final boolean checked;
    public final int changedFlags;

    public DeferredUiFunction(String title, String subtitle, boolean checked, int changedFlags) {
        this.mode = 0;
        this.title = title;
        this.subtitle = subtitle;
        this.checked = checked;
        this.changedFlags = changedFlags;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object first, Object second) {
        switch (this.mode) {
            case 0:
                ((Integer) second).intValue();
                // Every branch passes the flags with bit 0 set, so 8 becomes 9, ahead of the G.r_2
                // argument.
                AllianceBuildings.StateIcon(ComposerUtils.updateChangedFlags(this.changedFlags | 1), (G.r_2) first, this.title, this.subtitle, this.checked);
                return Unit.INSTANCE;
            case 1:
                ((Integer) second).intValue();
                ShopScreens.drawCheckboxRow(ComposerUtils.updateChangedFlags(this.changedFlags | 1), (G.r_2) first, this.title, this.subtitle, this.checked);
                return Unit.INSTANCE;
            default:
                ((Integer) second).intValue();
                BattleComposables.ChatShareMessage(ComposerUtils.updateChangedFlags(this.changedFlags | 1), (G.r_2) first, this.title, this.subtitle, this.checked);
                return Unit.INSTANCE;
        }
    }

    public DeferredUiFunction(boolean checked, String title, String subtitle, int changedFlags) {
        this.mode = 1;
        this.checked = checked;
        this.title = title;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }

    public DeferredUiFunction(String title, boolean checked, String subtitle, int changedFlags) {
        this.mode = 2;
        this.title = title;
        this.checked = checked;
        this.subtitle = subtitle;
        this.changedFlags = changedFlags;
    }
}
