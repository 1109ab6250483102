/*
 * Resumption object for A_2.i: l records the resumed value, flags labelBits and calls owner.i
 * again with 0L, null and this object.
 */
package app.pointer;

import app.pointer.A_2;

public final class PointerInputSuspendContinuation extends N1.c_2 {
    public final A_2 owner;
    public Object result;
    public int labelBits;

    public PointerInputSuspendContinuation(A_2 owner, N1.a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.i(0L, null, this);
    }
}
