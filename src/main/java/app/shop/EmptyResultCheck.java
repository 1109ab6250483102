/*
 * Tells whether a ShopState has no request. g binds its state argument to a fresh instance made by
 * j, and l, after handing its own argument to j0.c_2.q0, returns true exactly when that bound
 * state's request field is null.
 */
package app.shop;

import kotlin.Unit;

public final class EmptyResultCheck extends N1.j_2 implements U1.e_2 {
    public Object state;

    @Override
    public final Object g(Object obj, Object obj2) {
        ShopState context = (ShopState)obj;
        return ((EmptyResultCheck)j((L1.d)obj2, context)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        EmptyResultCheck emptyResultCheck = new EmptyResultCheck(2, continuation);
        emptyResultCheck.state = obj;
        return emptyResultCheck;
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        return ((ShopState)this.state).request == null;
    }

    public EmptyResultCheck(int i, L1.d continuation) {
        super(i, continuation);
    }
}
