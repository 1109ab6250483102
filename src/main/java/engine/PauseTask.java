/*
 * Coroutine body that marks a shared EventFields2 as cancelled and then unlocks its lock. invoke
 * creates a fresh task for the same state and runs it straight away with Unit.
 */
package engine;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.functional.BinaryFunction;
import internal.SuspendLambda;

public final class PauseTask extends SuspendLambda implements BinaryFunction {
    public final EventFields2 state;
    public PauseTask(EventFields2 state, Continuation continuation) {
        super(2, continuation);
        this.state = state;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PauseTask) create((Continuation)obj2, (CoroutineScope)obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new PauseTask(state, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        EventFields2 state = this.state;
        // cancelled is set before unlock is called, so the flag is already in place when the lock
        // is handed on.
        state.cancelled = true;
        state.lock.unlock(null);
        return Unit.INSTANCE;
    }
}
