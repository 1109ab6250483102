/*
 * Measures one child along the axis chosen by s (vertical when true, horizontal otherwise) and
 * clamps its size to the incoming constraints. The excess becomes the limit in the E0_2's d_2, a
 * is lowered to that limit if needed, and the visible extent goes into b. The intrinsic queries
 * replace i with Integer.MAX_VALUE in b and c when s is true, and in d and f when it is false.
 */
package n;

import app.farm.A1_2;

public final class F0_2 extends S.p_2 implements r0.w_2 {
    public E0_2 q;
    public boolean r;
    public boolean s;

    @Override
    public final int b(r0.O_2 scope, p0.E_2 measurable, int i) { return s ? measurable.e0(Integer.MAX_VALUE) : measurable.e0(i); }

    @Override
    public final int c(r0.O_2 scope, p0.E_2 measurable, int i) { return s ? measurable.V(Integer.MAX_VALUE) : measurable.V(i); }

    @Override
    public final int d(r0.O_2 scope, p0.E_2 measurable, int i) { return s ? measurable.f0(i) : measurable.f0(Integer.MAX_VALUE); }

    @Override
    public final int f(r0.O_2 scope, p0.E_2 measurable, int i) { return s ? measurable.b(i) : measurable.b(Integer.MAX_VALUE); }

    @Override
    public final p0.G_2 i(p0.H_2 scope, p0.E_2 measurable, long constraints) {
        U1.c_2 function1;
        A1_2.U(constraints, this.s ? engine.W_2.Vertical : engine.W_2.Horizontal);
        int maxHeight = this.s ? Integer.MAX_VALUE : M0.a_2.g(constraints);
        // Integer.MAX_VALUE bounds the axis chosen by s (height when true, width otherwise), while
        // the other axis keeps the value taken from constraints.
        p0.P_2 placeable = measurable.a(M0.a_2.a(constraints, 0, this.s ? M0.a_2.h(constraints) : Integer.MAX_VALUE, 0, maxHeight, 5));
        int width = placeable.d_2;
        int maxWidth = M0.a_2.h(constraints);
        if (width > maxWidth) {
            width = maxWidth;
        }
        int height = placeable.e;
        int constraintHeight = M0.a_2.g(constraints);
        if (height > constraintHeight) {
            height = constraintHeight;
        }
        // Each size was only ever lowered, so both overflows are zero or more; for example, a
        // child 1500 high in a 1000-high constraint gives 500.
        int verticalOverflow = placeable.e - height;
        int horizontalOverflow = placeable.d_2 - width;
        int maxValue = this.s ? verticalOverflow : horizontalOverflow;
        E0_2 scrollState = this.q;
        scrollState.d_2.g(maxValue);
        Q.h_2 snapshot = Q.u_2.c();
        if (snapshot != null) {
            function1 = snapshot.f();
        } else {
            function1 = null;
        }
        Q.h_2 previous = Q.u_2.d(snapshot);
        // The read and the clamp run between Q.u_2.d and Q.u_2.f, and the finally block restores
        // the previous state even if they throw; for example, a at 700 with a limit of 500 becomes
        // 500.
        try {
            if (scrollState.a.f() > maxValue) {
                scrollState.a.g(maxValue);
            }
        } finally {
            Q.u_2.f(snapshot, previous, function1);
        }
        // b receives the clamped size on the chosen axis.
        int viewportSize = this.s ? height : width;
        this.q.b.g(viewportSize);
        return scope.W(width, height, I1.y_2.d, new G.w0_2(this, maxValue, placeable, 1));
    }
}
