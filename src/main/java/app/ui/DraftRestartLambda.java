package app.ui;

/**
 * Restart block of SeizeUi.seizeSettings; variant is the one the caller passes.
 */
public final class DraftRestartLambda implements kotlin.jvm.functions.Function2 {
    public final app.kvk2.KvkAssignment draft;
    public final U1.c_2 onChange;
    public final int changed;
    public final int variant;

    public DraftRestartLambda(app.kvk2.KvkAssignment draft, U1.c_2 onChange, int changed, int variant) {
        this.draft = draft;
        this.onChange = onChange;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        app.kvk2.SeizeUi.seizeSettings(this.draft, this.onChange, (G.r_2) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
