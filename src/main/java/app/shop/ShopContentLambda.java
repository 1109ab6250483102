/*
 * Stores eleven arguments and replays them into ShopDialogs.autoBuyDialog, with the composer
 * supplied at call time.
 */
package app.shop;

import kotlin.Unit;

public final class ShopContentLambda implements U1.e_2 {
    public final boolean autoBuy;
    public final int autoDow;
    public final String autoTime;
    public final boolean enabled;
    public final U1.a_2 onCancel;
    public final Boolean canSave;
    public final String title;
    public final U1.c_2 onValidate;
    public final U1.f onSave;
    public final int changed;
    public final int defaults;

    public ShopContentLambda(boolean autoBuy, int autoDow, String autoTime, boolean enabled, U1.a_2 onCancel, Boolean canSave, String title, U1.c_2 onValidate, U1.f onSave, int changed, int defaults) {
        this.autoBuy = autoBuy;
        this.autoDow = autoDow;
        this.autoTime = autoTime;
        this.enabled = enabled;
        this.onCancel = onCancel;
        this.canSave = canSave;
        this.title = title;
        this.onValidate = onValidate;
        this.onSave = onSave;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * changedArg is ignored, and composerArg must be a G.r_2.
     */
    @Override
    public final Object g(Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        // The stored changed flags get their lowest bit set before G.d.g0, so 4 becomes 5 and 5
        // stays 5. defaults is forwarded unchanged.
        int changedFlags = G.d.g0(this.changed | 1);
        U1.f onSave = this.onSave;
        int defaults = this.defaults;
        ShopDialogs.autoBuyDialog(this.autoBuy, this.autoDow, this.autoTime, this.enabled, this.onCancel, this.canSave, this.title, this.onValidate, onSave, composer, changedFlags, defaults);
        return Unit.INSTANCE;
    }
}
