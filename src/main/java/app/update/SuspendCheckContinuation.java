/*
 * Resumption object for LicenseRepository.check. l stores the result, sets the top bit of
 * stateBits and calls check again with itself. The suspension marker passes through, and any other
 * value is wrapped in H1.k_2.
 */
package app.update;

public final class SuspendCheckContinuation extends N1.c_2 {
    public Object result;
    public int stateBits;

    public SuspendCheckContinuation(L1.d continuation) {
        super(continuation);
    }

    @Override
    public final Object l(Object object0) {
        this.result = object0;
        this.stateBits |= 0x80000000;
        k2.c_2 lock0 = LicenseRepository.lock;
        Object object1 = LicenseRepository.check(this);
        return object1 == M1.a_2.COROUTINE_SUSPENDED ? object1 : new H1.k_2(object1);
    }
}
