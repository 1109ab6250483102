/*
 * Extends s_2 with a g0_2 holder; a() casts the holder's current value to U1.a_2 and runs it.
 */
package c;

import G.g0_2;

import b.s_2;

public final class e_2 extends s_2 {
    public final g0_2 d;

    public e_2(g0_2 state, boolean enabled) {
        super(enabled);
        d = state;
    }

    @Override
    public final void a() {
        ((U1.a_2) d.getValue()).a();
    }
}
