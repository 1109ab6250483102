/*
 * Shares a counter, a started flag and attemptLimit, a value created by i2.x_2.b(0) and read as a
 * number.
 */
package app.update;

import kotlin.Unit;

public final class DelayedRunner {
    public static int counter;
    public static volatile boolean started;
    public static final DelayedRunner INSTANCE = new DelayedRunner();
    public static final i2.H_2 attemptLimit = i2.x_2.b(0);

    public static Object waitAndRun(long v, N1.c_2 continuation) {
        int v1 = ((Number)DelayedRunner.attemptLimit.getValue()).intValue();
        // attemptLimit is read before this check. A delay of 0 or less then returns at once and
        // never reaches f2.z_2.D.
        if(v <= 0L) {
            return Unit.INSTANCE;
        }
        // The suspension marker passes through, and any other outcome returns Unit.INSTANCE.
        return f2.z_2.D(v, DispatchRetryCoroutine.block(v1), continuation) == M1.a_2.COROUTINE_SUSPENDED ? M1.a_2.COROUTINE_SUSPENDED : Unit.INSTANCE;
    }
}
