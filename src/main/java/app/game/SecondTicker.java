package app.game;

import kotlin.Unit;
import kotlinx.coroutines.DelayKt;

/**
 * Launched effect of the event countdowns: puts the current time in milliseconds into now once a
 * second for as long as the effect runs.
 */
public final class SecondTicker extends N1.j_2 implements U1.e_2 {
    public int label;
    public final G.g0_2 now;

    public SecondTicker(G.g0_2 now, L1.d continuation) {
        super(2, continuation);
        this.now = now;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((SecondTicker) j((L1.d) obj2, obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new SecondTicker(this.now, continuation);
    }

    @Override
    public final Object l(Object result) {
        if (this.label != 0 && this.label != 1) {
            throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        j0.c_2.q0(result);
        while (true) {
            this.now.setValue(Long.valueOf(System.currentTimeMillis()));
            this.label = 1;
            if (DelayKt.delay(1000L, this) == M1.a_2.COROUTINE_SUSPENDED) {
                return M1.a_2.COROUTINE_SUSPENDED;
            }
        }
    }
}
