/*
 * Keeps three G.l0_2 values: a, starting at initialOffset; b, starting at 0; and d_2, starting at
 * Integer.MAX_VALUE. It implements p.t0 by passing b, d and e to a p.q_2 built around B.m0_2. a()
 * and c() read g and h, which are D0_2 checks for a below d_2 and a above 0. F0_2 stores new
 * values into d_2 and b and lowers a to fit during measurement.
 */
package n;

import kotlin.Unit;

public final class E0_2 implements p.t0 {
    public static final z.r_2 i;
    public float e;
    public final G.l0_2 a;
    public final G.l0_2 b;
    public final q.k_2 c;
    public final G.l0_2 d_2;
    public final p.q_2 f;
    public final G.I_2 g;
    public final G.I_2 h;

    static {
        C0_2 offsetReader = C0_2.e;
        s_2 keySelector = s_2.j;
        i = new z.r_2(offsetReader, 7, keySelector);
    }

    public E0_2(int initialOffset) {
        this.a = G.d.P(initialOffset);
        this.b = G.d.P(0);
        this.c = new q.k_2();
        this.d_2 = G.d.P(Integer.MAX_VALUE);
        B.m0_2 consumeDelta = new B.m0_2(23, this);
        this.f = new p.q_2(consumeDelta);
        // Example: new E0_2(0) gives a() true because 0 < Integer.MAX_VALUE, and c() false because
        // 0 is not above 0, until F0_2 stores a real limit in d_2.
        this.g = G.d.H(new D0_2(this, 1));
        this.h = G.d.H(new D0_2(this, 0));
    }

    @Override
    public final boolean a() {
        return ((Boolean) this.g.getValue()).booleanValue();
    }

    @Override
    public final float b(float delta) {
        return this.f.b(delta);
    }

    @Override
    public final boolean c() {
        return ((Boolean) this.h.getValue()).booleanValue();
    }

    @Override
    public final boolean d() {
        return this.f.d();
    }

    @Override
    public final Object e(k0_2 request, U1.e_2 block, N1.c_2 continuation) {
        Object result = this.f.e(request, block, continuation);
        // The suspension marker is passed through as is. A finished call returns Unit.INSTANCE.
        if (result == M1.a_2.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
