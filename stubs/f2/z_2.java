package f2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineContextKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.TimeoutKt;

/**
 * Stands in for the kotlinx.coroutines builders (R8-merged BuildersKt, CoroutineScopeKt, SupervisorKt,
 * TimeoutKt). t is launch with R8's default mask (1: no context, 2: default start).
 */
public final class z_2 {

    public static o0 t(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Object block, int mask) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        o0 coroutine = new o0(CoroutineContextKt.newCoroutineContext(scope, context));
        coroutine.start(start, coroutine, (Function2) block);
        return coroutine;
    }

    // SupervisorJob()
    public static p0_2 b() {
        return new p0_2(null);
    }

    // CoroutineScope(context)
    public static k2.c_2 a(CoroutineContext context) {
        return new k2.c_2(CoroutineScopeKt.CoroutineScope(context).getCoroutineContext());
    }

    // withContext(context, block)
    public static Object C(CoroutineContext context, Object block, Continuation continuation) {
        return BuildersKt.withContext(context, (Function2) block, continuation);
    }

    // withTimeoutOrNull(timeMillis, block)
    public static Object D(long timeMillis, Object block, Continuation continuation) {
        return TimeoutKt.withTimeoutOrNull(timeMillis, (Function2) block, continuation);
    }

    // coroutineScope(block)
    public static Object g(Object block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope((Function2) block, continuation);
    }
}
