package app.common;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Confirm button of a dialog: runs the action, then closes the dialog by setting its shown state false.
 * Kind 4 and 5 are the two confirm labels of the same dialog.
 */
public final class ActionWithState implements U1.a_2 {
    public final Function0 action;
    public final G.MutableState shown;
    public final int kind;

    public ActionWithState(Function0 action, G.MutableState shown, int kind) {
        this.action = action;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        this.action.invoke();
        this.shown.setValue(Boolean.FALSE);
        return Unit.INSTANCE;
    }
}
