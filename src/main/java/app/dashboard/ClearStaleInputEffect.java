/*
 * Coroutine effect that clears a text input once it no longer matches the pending server status. g
 * copies the effect onto the new continuation through j, runs l and always returns Unit, dropping
 * l's own result.
 */
package app.dashboard;

import app.update.ServerStatus;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ClearStaleInputEffect extends N1.j_2 implements U1.e_2 {
    public final ServerStatus pendingRef;
    public final G.g0_2 inputState;

    public ClearStaleInputEffect(ServerStatus pendingRef, G.g0_2 inputState, L1.d continuation) {
        super(2, continuation);
        this.pendingRef = pendingRef;
        this.inputState = inputState;
    }

    @Override
    public final Object g(Object o, Object o2) {
        f2.x_2 scope = (f2.x_2) o;
        ClearStaleInputEffect effect = (ClearStaleInputEffect) j((L1.d) o2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        effect.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object o) {
        return new ClearStaleInputEffect(this.pendingRef, this.inputState, continuation);
    }

    @Override
    public final Object l(Object o) {
        j0.c_2.q0(o);
        G.g0_2 inputState = this.inputState;
        // An empty input or a null pendingRef leaves the state untouched. For example, with
        // pendingRef.id "a1", input "b2" is cleared, while input "a1" survives unless otherId is
        // also "a1" and status is "up".
        if (((String) inputState.getValue()).length() > 0) {
            ServerStatus pendingRef = this.pendingRef;
            if (pendingRef != null) {
                String s = (String) inputState.getValue();
                // Ввод сбрасывается, если он уже не относится к ожидаемой цели или цель снова «up»
                if (s.length() == 0 || !pendingRef.id.equals(s)
                        || Intrinsics.areEqual(pendingRef.otherId, s) && pendingRef.status.equals("up")) {
                    inputState.setValue("");
                }
            }
        }
        return Unit.INSTANCE;
    }
}
