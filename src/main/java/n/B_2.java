/*
 * Holds 30f and two S.q_2 values that u1_2.L builds once at class load from o0 variants 3 and 4.
 */
package n;

import app.farm.u1_2;

public abstract class B_2 {
    public static final float a = 30f;
    public static final S.q_2 b;
    public static final S.q_2 c;

    static {
        S.n_2 companion = S.n_2.a;
        b = u1_2.L(companion, new o0(3));
        c = u1_2.L(companion, new o0(4));
    }
}
