package app.tasks;

import app.union.RawReply;
import kotlin.Unit;

/**
 * Confirmation buttons. kind 7: the confirm of a registration reply hands the reply to the callback and
 * closes the confirmation (its state back to null). kind 12: copy puts the code of the code state on the
 * clipboard and marks it copied.
 */
public final class ActionTask implements U1.a_2 {
    public final Object primary;
    public final Object secondary;
    public final Object state;
    public final int kind;

    public ActionTask(Object primary, Object secondary, Object state, int kind) {
        this.primary = primary;
        this.secondary = secondary;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 12) {
            String code = (String) ((G.d1_2) this.secondary).getValue();
            ((s0.h_2) this.primary).b(new A0.g_2(6, code, null));
            ((G.g0_2) this.state).setValue(Boolean.TRUE);
        } else {
            ((U1.c_2) this.primary).h((RawReply) this.secondary);
            ((G.g0_2) this.state).setValue(null);
        }
        return Unit.INSTANCE;
    }
}
