/*
 * Holds one static B_2, built once from Z_2.i and b_2.h.
 */
package c;

import G.B_2;
import G.Z_2;

public abstract class h_2 {
    public static final B_2 a;

    static {
        b_2 factory = b_2.h;
        Z_2 policy = Z_2.i;
        a = new B_2(policy, factory);
    }
}
