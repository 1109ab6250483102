/*
 * Suspend step that, when resumed, passes its result to BattleUtils.throwUnwrapped, then calls
 * FarmerRoster.refresh with false and returns Unit. j makes a fresh copy with arity 2 for each
 * continuation.
 */
package app.farm2;

import app.battle.BattleUtils;
import kotlin.Unit;

public final class ResetSuspendAction extends N1.j_2 implements U1.e_2 {
    @Override
    public final Object g(Object scope, Object continuation) {
        return ((ResetSuspendAction) j((L1.d) continuation, (f2.x_2) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new ResetSuspendAction(2, continuation);
    }

    @Override
    public final Object l(Object result) {
        BattleUtils.throwUnwrapped(result);
        FarmerRoster.refresh(false);
        return Unit.INSTANCE;
    }

    public ResetSuspendAction(int arity, L1.d continuation) {
        super(arity, continuation);
    }
}
