/*
 * Suspending task that calls fetch on the lazy cache in $client.container with $url and 300L, and
 * returns that call's result. g builds a fresh instance through j with the given continuation and
 * runs it with Unit.INSTANCE. j ignores its second argument and copies only $client and $url.
 */
package app.kvk2;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class FetchWithTimeout extends N1.j_2 implements U1.e_2 {
    public final MainViewModel $client;
    public final String $url;

    public FetchWithTimeout(final L1.d continuation, final MainViewModel $client, final String $url) {
        super(2, continuation);
        this.$client = $client;
        this.$url = $url;
    }

    @Override
    public final Object g(final Object o, final Object continuation) {
        final f2.x_2 coroutineScope = (f2.x_2) o;
        return ((FetchWithTimeout) this.j((L1.d) continuation, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(final L1.d continuation, final Object o) {
        return new FetchWithTimeout(continuation, this.$client, this.$url);
    }

    @Override
    public final Object l(final Object o) {
        j0.c_2.q0(o);
        return this.$client.container.getLazyCache().fetch(this.$url, 300L);
    }
}
