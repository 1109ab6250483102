/*
 * Serves three different three-argument callbacks from one class, with kind 0, 1 or 2 choosing the
 * case. invoke casts its arguments to the types for that case, builds a fresh task with the same
 * kind, and runs it at once. invokeSuspend does nothing beyond handling the resumed result and
 * returning Unit, so for every kind the callback finishes immediately with Unit.
 */
package engine;

import app.battle.BattleUtils;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.functional.TernaryFunction;
import geometry.Offset;
import internal.SuspendLambda;
import kotlin.Unit;

public final class DispatchTask extends SuspendLambda implements TernaryFunction {
    /**
     * kind selects both the argument casts in invoke and the branch in invokeSuspend; any value
     * other than 0 or 1 takes the default branch in both.
     */
    public final int kind;

    /**
     * The first argument goes to the superclass as the arity, and invoke always passes 3.
     */
    public DispatchTask(int i, Continuation continuation, int i2) {
        super(i, continuation);
        this.kind = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // A wrong argument type fails here with a ClassCastException before any task is
                // created.
                CoroutineScope coroutineScope = (CoroutineScope) obj;
                long position = ((Offset) obj2).packedValue;
                Continuation continuation = (Continuation) obj3;
                return new DispatchTask(3, continuation, 0).invokeSuspend(Unit.INSTANCE);
            case 1:
                CoroutineScope coroutineScope2 = (CoroutineScope) obj;
                ((Number) obj2).floatValue();
                Continuation continuation2 = (Continuation) obj3;
                return new DispatchTask(3, continuation2, 1).invokeSuspend(Unit.INSTANCE);
            default:
                EventFields2 state = (EventFields2)obj;
                long offset = ((Offset) obj2).packedValue;
                Continuation continuation3 = (Continuation)obj3;
                return new DispatchTask(3, continuation3, 2).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                BattleUtils.throwUnwrapped(result);
                return unit;
            case 1:
                BattleUtils.throwUnwrapped(result);
                return unit;
            default:
                BattleUtils.throwUnwrapped(result);
                return unit;
        }
    }
}
