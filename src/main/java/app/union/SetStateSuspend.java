/*
 * Runs a write of a captured String into a state holder as a coroutine body. invoke uses j to make
 * a copy bound to the supplied continuation and runs that copy's l with Unit at once, so setValue
 * happens before invoke returns.
 */
package app.union;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

public final class SetStateSuspend extends N1.j_2 implements U1.e_2 {
    public final String value;
    public final G.g0_2 state;

    public SetStateSuspend(String value, G.g0_2 state, Continuation continuation) {
        super(2, continuation);
        this.value = value;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object value, Object mask) {
        CoroutineScope coroutineScope = (CoroutineScope) value;
        SetStateSuspend setStateSuspend = (SetStateSuspend) j((Continuation) mask, coroutineScope);
        Unit unit = Unit.INSTANCE;
        setStateSuspend.l(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation continuation, Object receiver) {
        // Only the continuation differs; the copy keeps the same value and state holder.
        return new SetStateSuspend(this.value, this.state, continuation);
    }

    @Override
    public final Object l(Object result) {
        // throwUnwrapped sees the result first, so the state is left unchanged if it throws.
        BattleUtils.throwUnwrapped(result);
        int i = ScheduleComponents.NONE;
        this.state.setValue(this.value);
        return Unit.INSTANCE;
    }
}
