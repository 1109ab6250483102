/*
 * Wraps a call to the API client's "/health" path, with the argument 5, as a two-argument
 * coroutine body. g builds a fresh instance through j and runs l on it, and l performs the
 * request.
 */
package app.kvk2;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class HealthCheckCall extends N1.j_2 implements U1.e_2 {

    public final MainViewModel client;

    public HealthCheckCall(MainViewModel mainViewModel, L1.d continuation) {
        super(2, continuation);
        this.client = mainViewModel;
    }

    @Override
    public final Object l(Object obj) {
        // j0.c_2.q0 receives the incoming result first, and the request is sent after it.
        j0.c_2.q0(obj);
        return this.client.container.apiClient().get("/health", 5L);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        return ((HealthCheckCall) j((L1.d) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        // Each invocation gets its own instance that shares the same client.
        return new HealthCheckCall(this.client, continuation);
    }
}
