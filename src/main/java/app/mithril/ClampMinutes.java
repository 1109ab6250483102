/*
 * Keeps a minutes value within zero to $max: the body reads $minutesState and, on an out-of-range
 * reading, passes $max back to it, while the two-argument entry builds a fresh copy with the same
 * max and state before running that body.
 */
package app.mithril;

import G.l0_2;
import kotlin.Unit;

public final class ClampMinutes extends N1.j_2 implements U1.e_2 {
    public final int $max;
    public final l0_2 $minutesState;

    public ClampMinutes(int max, l0_2 minutesState, L1.d continuation) {
        super(2, continuation);
        this.$max = max;
        this.$minutesState = minutesState;
    }

    @Override
    public final Object g(Object scopeArg, Object completionArg) {
        f2.x_2 coroutineScope = (f2.x_2) scopeArg;
        return ((ClampMinutes) j((L1.d) completionArg, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object value) {
        return new ClampMinutes(this.$max, this.$minutesState, completion);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        // Both bounds snap to max rather than the nearer edge, so with max 60 a reading of -5 also
        // yields 60.
        if (this.$minutesState.f() < 0 || this.$minutesState.f() > this.$max) {
            this.$minutesState.g(this.$max);
        }
        return Unit.INSTANCE;
    }
}
