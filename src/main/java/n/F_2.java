/*
 * Draws over drawScope after calling its a(): one b0.d.R pass with Z.u_2.b at 0.3f while r is
 * true, at 0.1f while s or t is true, and nothing otherwise. G0 launches E_2 through f2.z_2.t.
 */
package n;

public final class F_2 extends S.p_2 implements r0.o_2 {
    public boolean r;
    public boolean s;
    public boolean t;
    public final q.k_2 q;

    public F_2(q.k_2 interactions) {
        this.q = interactions;
    }

    @Override
    public final void G0() {
        f2.z_2.t(C0(), null, null, new E_2(this, null), 3);
    }

    @Override
    public final void a(r0.F_2 drawScope) {
        drawScope.a();
        boolean pressed = this.r;
        b0.d canvasScope = drawScope.d;
        // r is tested first, so at most one pass is drawn per call even when s or t is also true.
        if (pressed) {
            b0.d.R(drawScope, Z.u_2.b(0.3f, Z.u_2.b), 0L, canvasScope.h(), null, 122);
        } else if (this.s || this.t) {
            b0.d.R(drawScope, Z.u_2.b(0.1f, Z.u_2.b), 0L, canvasScope.h(), null, 122);
        }
    }
}
