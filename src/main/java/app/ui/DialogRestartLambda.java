package app.ui;

/**
 * Restart block of SeizeUi.assignmentDialog; variant is the one the caller passes.
 */
public final class DialogRestartLambda implements kotlin.jvm.functions.Function2 {
    public final MainViewModel model;
    public final int target;
    public final U1.a_2 onClose;
    public final int changed;
    public final int variant;

    public DialogRestartLambda(MainViewModel model, int target, U1.a_2 onClose, int changed, int variant) {
        this.model = model;
        this.target = target;
        this.onClose = onClose;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        app.kvk2.SeizeUi.assignmentDialog(this.model, this.target, this.onClose, (G.r_2) composer, G.d.g0(this.changed | 1));
        return kotlin.Unit.INSTANCE;
    }
}
