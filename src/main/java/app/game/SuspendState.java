/*
 * Stores locals, a mutex and the incoming value for resuming RequestCache.fetchCached on the cache
 * it was built with.
 */
package app.game;

import java.io.Serializable;

public final class SuspendState extends N1.c_2 {
    public Object firstLocal;
    public Object secondLocal;
    public Serializable extra;
    public kotlinx.coroutines.sync.Mutex flow;
    public Object input;
    public int stateBits;
    public final RequestCache cache;

    public SuspendState(RequestCache requestCache, N1.c_2 continuation) {
        super(continuation);
        this.cache = requestCache;
    }

    @Override
    public final Object l(Object obj) {
        this.input = obj;
        // The incoming value is kept in input and the sign bit of stateBits is set before
        // fetchCached is re-entered with nulls and this object as the last argument.
        this.stateBits |= Integer.MIN_VALUE;
        return this.cache.fetchCached(null, null, this);
    }
}
