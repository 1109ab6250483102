package app.shared;

/**
 * Restart block of SlotPanelKt.showStatusDot; variant is the one the caller passes.
 */
public final class ToggleAction2 implements kotlin.jvm.functions.Function2 {
    public final app.kvk2.PlayerStatus status;
    public final int changed;
    public final int variant;

    public ToggleAction2(app.kvk2.PlayerStatus status, int changed, int variant) {
        this.status = status;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        app.kvk2.SlotPanelKt.showStatusDot(this.status, (G.r_2) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
