/*
 * Suspend lambda that writes four strings into a PlayerStore through setExtra. g builds a fresh
 * instance through j and runs its body l at once with Unit. j copies the captured values onto the
 * new continuation and ignores its value argument.
 */
package app.union;

import app.battle.BattleUtils;
import app.license.PlayerStore;
import kotlin.Unit;

public final class SubmitBookingCoroutine extends N1.j_2 implements U1.e_2 {
    public final PlayerStore playerStore;
    public final String firstValue;
    public final String secondValue;
    public final String thirdValue;
    public final String fourthValue;

    public SubmitBookingCoroutine(PlayerStore playerStore, String firstValue, String secondValue, String thirdValue, String fourthValue, L1.d continuation) {
        super(2, continuation);
        this.playerStore = playerStore;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) scope;
        SubmitBookingCoroutine coroutine = (SubmitBookingCoroutine) j((L1.d) continuation, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new SubmitBookingCoroutine(this.playerStore, this.firstValue, this.secondValue, this.thirdValue, this.fourthValue, continuation);
    }

    @Override
    public final Object l(Object result) {
        // The incoming result goes to throwUnwrapped first, so setExtra runs only if that call
        // returns normally.
        BattleUtils.throwUnwrapped(result);
        this.playerStore.setExtra(this.firstValue, this.secondValue, this.thirdValue, this.fourthValue);
        return Unit.INSTANCE;
    }
}
