/*
 * Runs a stored no-argument block and returns its outcome wrapped in H1.k_2; a Throwable from the
 * block is caught and replaced by the value BattleUtils.toFailure returns for it, so it is not
 * thrown.
 */
package app.shop;

import app.battle.BattleUtils;
import kotlin.Unit;

public final class SafeCallLambda extends N1.j_2 implements U1.e_2 {
    public final U1.a_2 block;

    public SafeCallLambda(U1.a_2 block, L1.d continuation) {
        super(2, continuation);
        this.block = block;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        // Each call first builds a fresh instance through j with the given continuation, then runs
        // l on that new instance.
        return ((SafeCallLambda) j((L1.d) continuation, (f2.x_2) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        // The value argument is ignored; only the block and the new continuation are carried over.
        return new SafeCallLambda(this.block, continuation);
    }

    // Runs the block and wraps either its value or the thrown failure.
    @Override
    public final Object l(Object result) {
        BattleUtils.throwUnwrapped(result);
        U1.a_2 action = this.block;
        Object outcome;
        try {
            outcome = action.a();
        } catch (Throwable error) {
            outcome = BattleUtils.toFailure(error);
        }
        return new H1.k_2(outcome);
    }
}
