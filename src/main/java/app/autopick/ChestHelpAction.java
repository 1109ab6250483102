package app.autopick;

import app.functional.Function0;
import kotlin.Unit;
import runtime.MutableState;

/**
 * Focus handler of the spend limit field: hadFocus notes that the field got the focus, and when it loses it
 * again onLeave runs (the limit is committed).
 */
public final class ChestHelpAction implements U1.c_2 {
    public final Function0 onLeave;
    public final MutableState hadFocus;
    public final int variant;

    public ChestHelpAction(Function0 onLeave, MutableState hadFocus, int variant) {
        this.onLeave = onLeave;
        this.hadFocus = hadFocus;
        this.variant = variant;
    }

    @Override
    public final Object h(Object state) {
        if (((X.r_2) state).b()) {
            this.hadFocus.setValue(Boolean.TRUE);
        } else if ((Boolean) this.hadFocus.getValue()) {
            this.hadFocus.setValue(Boolean.FALSE);
            this.onLeave.invoke();
        }
        return Unit.INSTANCE;
    }
}
