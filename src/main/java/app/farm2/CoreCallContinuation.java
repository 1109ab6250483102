/*
 * A coroutine block that forwards one key and delay to the core's lazy cache. g builds a fresh
 * copy through j and runs l immediately with Unit, then returns whatever the cache call returns.
 */
package app.farm2;

import kotlin.Unit;

/**
 * Runs getLazyCache().get(key, delayMillis) on the core; j does not keep obj. requireCore throws
 * IllegalStateException while core is null.
 */
public final class CoreCallContinuation extends N1.j_2 implements U1.e_2 {
    public final long delayMillis;

    public final String key;

    public CoreCallContinuation(String key, long delayMillis, L1.d continuation) {
        super(2, continuation);
        this.key = key;
        this.delayMillis = delayMillis;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((CoreCallContinuation) j((L1.d) obj2, (f2.x_2) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new CoreCallContinuation(this.key, this.delayMillis, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        // The core is looked up each time the block runs, not when it is built, so a block created
        // before start works once a core is set.
        return FarmerHub.requireCore().getLazyCache().get(this.key, this.delayMillis);
    }
}
