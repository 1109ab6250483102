/*
 * Extends j_2 with two optional actions, L and M, and a label K. R0 adds a labelled y0.a_2 entry
 * to the receiver only while L is set. S0 hands pointer input to an X0_2 whose callbacks are C_2
 * wrappers that run M, L or j_2's x.
 */
package n;

import engine.X0_2;
import kotlin.Unit;

public final class D_2 extends j_2 {
    public String K;
    public U1.a_2 L;
    public U1.a_2 M;

    public D_2(q.k_2 interactions, f0_2 indication, boolean enabled, String label, y0.f role, U1.a_2 action) {
        super(interactions, indication, enabled, label, role, action);
    }

    @Override
    public final void R0(y0.i_2 receiver) {
        // Without L no entry is added, so K is never published.
        if (L != null) {
            String label = K;
            A.n_2 action = new A.n_2(22, this);
            receiver.c(y0.h_2.c, new y0.a_2(label, action));
        }
    }

    @Override
    public final Object S0(app.pointer.C_2 pointerInputScope, i_2 scope) {
        Object pointerInput;
        ScrollNothing:
        ;
        boolean enabled = this.w;
        C_2 thirdTapAction = null;
        // When w is false both optional callbacks stay null even if M or L is set, while the
        // variant 2 wrapper is still passed and checks w itself before calling x.
        C_2 doubleTapAction = (enabled && M != null) ? new C_2(this, 0) : null;
        C_2 longPressAction = (enabled && L != null) ? new C_2(this, 1) : null;
        y_2 validationAction = new y_2(this, null, 1);
        C_2 singleTapAction = new C_2(this, 2);
        // The last X0_2 argument is always null here.
        pointerInput = f2.z_2.g(new X0_2(pointerInputScope, validationAction, longPressAction, doubleTapAction, singleTapAction, thirdTapAction), scope);
        // The suspension marker must be returned unchanged so the caller's coroutine resumes
        // later. Otherwise the result is Unit.INSTANCE.
        if (pointerInput == M1.a_2.COROUTINE_SUSPENDED) {
            return pointerInput;
        }
        return Unit.INSTANCE;
    }
}
