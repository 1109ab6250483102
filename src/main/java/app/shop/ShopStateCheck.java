/*
 * Checks a ShopState and returns whether its request field is null.
 */
package app.shop;

import app.battle.BattleUtils;
import kotlin.Unit;

// Suspend lambda that is true while the shop state holds no data
public final class ShopStateCheck extends N1.j_2 implements U1.e_2 {
    public Object state;

    public ShopStateCheck(int i, L1.d continuation) {
        super(i, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        // Each call builds a fresh instance through j, bound to the given state, and then runs its
        // body with Unit.
        return ((ShopStateCheck) j((L1.d) obj2, (ShopState) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        ShopStateCheck shopStateCheck = new ShopStateCheck(2, continuation);
        shopStateCheck.state = obj;
        return shopStateCheck;
    }

    @Override
    public final Object l(Object obj) {
        // The incoming value passes through BattleUtils.throwUnwrapped before the state is read.
        BattleUtils.throwUnwrapped(obj);
        return Boolean.valueOf(((ShopState) this.state).request == null);
    }
}
