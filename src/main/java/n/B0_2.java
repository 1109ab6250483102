/*
 * Passes Boolean.TRUE through y0.p_2.l, then a y0.g_2 built from both A0_2 readers and flag r, to
 * p when s is true and to o otherwise.
 */
package n;

public final class B0_2 extends S.p_2 implements r0.n0_2 {
    public E0_2 q;
    public boolean r;
    public boolean s;

    @Override
    public final void r(y0.i_2 receiver) {
        y0.p_2.l.a(receiver, Boolean.TRUE);
        y0.g_2 range = new y0.g_2(new A0_2(this, 0), new A0_2(this, 1), this.r);
        if (this.s) {
            y0.p_2.p.a(receiver, range);
        } else {
            y0.p_2.o.a(receiver, range);
        }
    }
}
