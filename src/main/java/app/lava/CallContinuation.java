package app.lava;

import G.g0_2;

/**
 * Holds the state of LavaCaveScreenKt.fetchLavaCave while it is suspended, with state kept across the
 * suspension.
 */
public final class CallContinuation extends N1.c_2 {
    public g0_2 state;
    public Object result;
    public int labelBits;

    public CallContinuation(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        // Resuming re-enters fetchLavaCave with null arguments and this object as the continuation.
        return LavaCaveScreenKt.fetchLavaCave(null, null, null, this);
    }
}
