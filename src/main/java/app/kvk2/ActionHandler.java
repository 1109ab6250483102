package app.kvk2;

import kotlin.Unit;

/**
 * Result callback of a background save. Kind 4 takes the code word saver's result: null when the
 * code word was saved, else the error text. The busy flag is cleared either way; an error is shown
 * in errorState, a success hands on to onDone.
 */
public final class ActionHandler implements U1.c_2 {
    public final int kind;
    public final boolean flag;
    public final U1.a_2 onDone;
    public final G.g0_2 busyState;
    public final G.g0_2 errorState;

    public ActionHandler(boolean flag, U1.a_2 onDone, G.g0_2 busyState, G.g0_2 errorState, int kind) {
        this.kind = kind;
        this.flag = flag;
        this.onDone = onDone;
        this.busyState = busyState;
        this.errorState = errorState;
    }

    @Override
    public final Object h(Object result) {
        String error = (String) result;
        this.busyState.setValue(Boolean.FALSE);
        if (error != null) {
            this.errorState.setValue(error);
        } else {
            this.onDone.a();
        }
        return Unit.INSTANCE;
    }
}
