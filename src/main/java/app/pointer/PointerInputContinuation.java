/*
 * Resumption object for A_2.g: l records the resumed value, flags labelBits and calls owner.g
 * again with 0L, null and this object; job is an extra o0 slot.
 */
package app.pointer;

import f2.o0;

import app.pointer.A_2;

public final class PointerInputContinuation extends N1.c_2 {
    public final A_2 owner;
    public o0 job;
    public Object result;
    public int labelBits;

    public PointerInputContinuation(A_2 owner, N1.a_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        // Sign bit marks the continuation as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.g(0L, null, this);
    }
}
