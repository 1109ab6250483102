package app.calc;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restarts GameWidgets.confirmDialog with the arguments it was composed with.
 */
public final class DialogRestart implements Function2 {
    public final String title;
    public final String text;
    public final String yesLabel;
    public final U1.a_2 onYes;
    public final U1.a_2 onDismiss;
    public final int changed;

    public DialogRestart(String title, String text, String yesLabel, U1.a_2 onYes, U1.a_2 onDismiss, int changed) {
        this.title = title;
        this.text = text;
        this.yesLabel = yesLabel;
        this.onYes = onYes;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composer, Object changedArg) {
        G.r_2 comp = (G.r_2) composer;
        int c = G.d.g0(this.changed | 1);
        GameWidgets.confirmDialog(title, text, yesLabel, onYes, onDismiss, comp, c);
        return Unit.INSTANCE;
    }
}
