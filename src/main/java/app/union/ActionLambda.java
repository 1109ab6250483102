/*
 * Captures ten values at construction and, each time g is called, hands nine of them, the first
 * argument cast to G.r_2, and variant through G.d.g0 to AllianceUiKt.ActionDialog, then returns
 * Unit. The second argument of g is never read.
 */
package app.union;

import kotlin.Unit;

public final class ActionLambda implements U1.e_2 {
    public final R5ApplyState host;
    public final boolean enabled;
    public final boolean selected;
    public final boolean flag;
    public final String text;
    public final long timeoutMillis;
    public final U1.a_2 onConfirm;
    public final U1.c_2 content;
    public final U1.c_2 actions;
    public final int variant;
    public ActionLambda(R5ApplyState host, boolean enabled, boolean selected, boolean flag, String text, long timeoutMillis, U1.a_2 onConfirm, U1.c_2 content, U1.c_2 actions, int variant) {
        super();
        this.host = host;
        this.enabled = enabled;
        this.selected = selected;
        this.flag = flag;
        this.text = text;
        this.timeoutMillis = timeoutMillis;
        this.onConfirm = onConfirm;
        this.content = content;
        this.actions = actions;
        this.variant = variant;
    }
    @Override
    public final Object g(Object p0, Object changed) {
        G.r_2 composer = (G.r_2)p0;
        // variant | 1 only sets bit 0, so a variant of 4 arrives as 5 and a variant of 5 stays 5.
        AllianceUiKt.ActionDialog(this.host, this.enabled, this.selected, this.flag, this.text, this.timeoutMillis, this.onConfirm, this.content, this.actions, composer, G.d.g0(this.variant | 1));
        return Unit.INSTANCE;
    }
}
