/*
 * Runs PlayerStore.setExtra with four captured strings as the body of a coroutine lambda,
 * following the same steps as ResubmitSuspend. invoke copies itself through j with the given
 * continuation and calls the copy's l with Unit right away. The store update therefore finishes
 * inside invoke, which returns Unit.
 */
package app.union;

import app.battle.BattleUtils;
import app.license.PlayerStore;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SubmitSuspend extends N1.j_2 implements Function2 {
    public final PlayerStore presenter;
    public final String first;
    public final String second;
    public final String third;
    public final String fourth;

    public SubmitSuspend(PlayerStore presenter, String first, String second, String third, String fourth, Continuation continuation) {
        super(2, continuation);
        this.presenter = presenter;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object mask) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        SubmitSuspend submitSuspend = (SubmitSuspend) j((Continuation) mask, coroutineScope);
        Unit unit = Unit.INSTANCE;
        submitSuspend.l(unit);
        return unit;
    }

    /**
     * Each continuation gets a new instance; the receiver argument is not used, and the store
     * reference and the strings are copied across unchanged.
     */
    @Override
    public final Continuation j(Continuation continuation, Object receiver) {
        String third = this.third;
        String fourth = this.fourth;
        return new SubmitSuspend(this.presenter, this.first, this.second, third, fourth, continuation);
    }

    @Override
    public final Object l(Object result) {
        // If throwUnwrapped throws on the incoming result, setExtra is skipped; otherwise the four
        // strings go to setExtra in field order.
        BattleUtils.throwUnwrapped(result);
        String third = this.third;
        String fourth = this.fourth;
        this.presenter.setExtra(this.first, this.second, third, fourth);
        return Unit.INSTANCE;
    }
}
