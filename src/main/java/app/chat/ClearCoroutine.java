/*
 * Coroutine body that runs a captured callback once. invoke builds a fresh instance through create
 * and runs its invokeSuspend, which passes the incoming result to BattleUtils.throwUnwrapped
 * before calling onCleared.
 */
package app.chat;

import app.battle.BattleUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.functional.BinaryFunction;
import app.functional.Function0;
import kotlin.Unit;

public final class ClearCoroutine extends SuspendLambda implements U1.e_2 {
    public final Function0 $onCleared;

    public ClearCoroutine(Function0 onCleared, Continuation continuation) {
        super(2, continuation);
        this.$onCleared = onCleared;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        // invoke receives the scope first and the continuation second, but create takes them in
        // the opposite order. The new instance keeps only the continuation and the callback.
        ClearCoroutine clearCoroutine = (ClearCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        clearCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearCoroutine(this.$onCleared, continuation);
    }

    @Override // app.coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        this.$onCleared.invoke();
        return Unit.INSTANCE;
    }
}
