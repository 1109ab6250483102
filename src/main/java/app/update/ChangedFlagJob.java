/*
 * Two-argument suspend lambda that receives an int and reports whether it differs from the target
 * captured at construction.
 */
package app.update;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.functional.BinaryFunction;

public final class ChangedFlagJob extends SuspendLambda implements BinaryFunction {

    public int current;

    public final int target;

    public ChangedFlagJob(int i, Continuation continuation) {
        super(2, continuation);
        this.target = i;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each call builds a fresh instance carrying the same target and the received value, so
        // calls do not share state.
        ChangedFlagJob tickerJob = new ChangedFlagJob(this.target, continuation);
        tickerJob.current = ((Number) obj).intValue();
        return tickerJob;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int value = ((Number) obj).intValue();
        // obj must be a Number; its int value is what the fresh instance compares.
        return ((ChangedFlagJob) create((Continuation) obj2, value)).invokeSuspend(Unit.INSTANCE);
    }

    // true when the received value differs from the target
    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        return current != target;
    }
}
