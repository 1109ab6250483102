/*
 * Holds one of two calls until g receives a composer: the first constructor stores an action and
 * flag for X1.a_2.a, and the second stores an I0_2 and flag for Y_2.i. Both pass the stored
 * changed value with bit 0 set.
 */
package c;

import B.I0_2;

import G.r_2;


import kotlin.jvm.internal.Lambda;

import kotlin.Unit;
import x.Y_2;

public final class d extends Lambda<Object> implements U1.e_2 {
    public final int e;
    public final boolean f;
    public final Object h;
    public final int g;

    public d(int changed, U1.a_2 action, boolean flag) {
        super(2);
        e = 0;
        f = flag;
        h = action;
        g = changed;
    }

    public d(I0_2 state, boolean flag, int changed) {
        super(2);
        e = 1;
        h = state;
        f = flag;
        g = changed;
    }

    @Override
    public final Object g(Object composerArg, Object changedArg) {
        int e = this.e;
        r_2 composer = (r_2) composerArg;
        ((Number) changedArg).intValue();
        switch (e) {
            case 0:
                {
                    // Unlike the other branch, g | 1 is passed directly here, without going
                    // through G.d.g0.
                    int flags = g | 1;
                    boolean f = this.f;
                    X1.a_2.a(flags, composer, (U1.a_2) h, f);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int flags = G.d.g0(g | 1);
                    Y_2.i((I0_2) h, this.f, composer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
