/*
 * Zero-argument check over an E0_2. Variant 0 is true when a's value is above 0, and any other
 * variant is true when a's value is below d_2's. E0_2 wraps variant 1 in g and variant 0 in h.
 */
package n;

public final class D0_2 extends kotlin.jvm.internal.Lambda<Object> implements U1.a_2 {
    public final int e;
    public final E0_2 f;

    public D0_2(E0_2 scrollState, int variant) {
        super(0);
        this.e = variant;
        this.f = scrollState;
    }

    @Override
    public final Object a() {
        switch (this.e) {
            case 0:
                return Boolean.valueOf(this.f.a.f() > 0);
            default:
                E0_2 scrollState = this.f;
                return Boolean.valueOf(scrollState.a.f() < scrollState.d_2.f());
        }
    }
}
