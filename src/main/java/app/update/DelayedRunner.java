package app.update;

public final class DelayedRunner {
    public static int counter;
    public static volatile boolean started;
    public static final DelayedRunner INSTANCE = new DelayedRunner();
    public static final i2.H_2 attemptLimit = i2.x_2.b(0);

    public static Object waitAndRun(long v, N1.c_2 continuation) {
        int v1 = ((Number)DelayedRunner.attemptLimit.getValue()).intValue();
        // A delay of zero or less returns at once without scheduling DispatchRetryCoroutine.
        if(v <= 0L) {
            return H1.o_2.a;
        }
        // The suspension marker passes through, and any other outcome returns H1.o_2.a.
        return f2.z_2.D(v, DispatchRetryCoroutine.block(v1), continuation) == M1.a_2.COROUTINE_SUSPENDED ? M1.a_2.COROUTINE_SUSPENDED : H1.o_2.a;
    }
}
