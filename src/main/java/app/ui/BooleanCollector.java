/*
 * Turns a Boolean argument back into a boxed Boolean. g hands the argument to j, which stores it
 * in a fresh instance, so calls never share the stored value. It then runs l, which passes Unit to
 * BattleUtils.throwUnwrapped before returning that value.
 */
package app.ui;

import app.battle.BattleUtils;
import kotlin.Unit;

public final class BooleanCollector extends N1.j_2 implements U1.e_2 {
    public boolean value$0;

    public BooleanCollector(int i, L1.d continuation) {
        super(i, continuation);
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        return ((BooleanCollector) j((L1.d) obj2, (Boolean) obj)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        BooleanCollector collector = new BooleanCollector(2, continuation);
        // Unboxing throws NullPointerException if the argument is null.
        collector.value$0 = ((Boolean) obj).booleanValue();
        return collector;
    }

    @Override
    public final Object l(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        return Boolean.valueOf(this.value$0);
    }
}
