/*
 * Zero-argument function that reads node's E0_2 field a for variant 0, or d_2 for any other
 * variant, through f() and returns the value as a Float.
 */
package n;

public final class A0_2 extends kotlin.jvm.internal.Lambda<Object> implements U1.a_2 {
    public final int e;
    public final B0_2 f;

    public A0_2(B0_2 node, int variant) {
        super(0);
        this.e = variant;
        this.f = node;
    }

    @Override
    public final Object a() {
        switch (this.e) {
            case 0:
                return Float.valueOf((float) this.f.q.a.f());
            default:
                return Float.valueOf((float) this.f.q.d_2.f());
        }
    }
}
