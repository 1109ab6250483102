/*
 * Suspend lambda that reads the lazy cache in a MainViewModel's container for the key and
 * timestamp captured at construction. invoke casts the scope, uses create to build a fresh copy
 * bound to the given completion, and runs that copy's invokeSuspend with Unit at once, so each
 * call works on its own instance.
 */
package app.ui;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.battle.BattleUtils;
import app.continuations.SuspendLambda;
import kotlin.coroutines.Continuation;
import app.functional.BinaryFunction;

public final class CacheFetchLambda extends SuspendLambda implements BinaryFunction {
    public final MainViewModel repository;
    public final String key;
    public final long timestamp;

    public CacheFetchLambda(MainViewModel repository, String key, long timestamp, Continuation completion) {
        super(2, completion);
        this.repository = repository;
        this.key = key;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((CacheFetchLambda) this.create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new CacheFetchLambda(this.repository, this.key, this.timestamp, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result is passed to BattleUtils.throwUnwrapped before the read and is
        // otherwise unused.
        BattleUtils.throwUnwrapped(result);
        return this.repository.container.getLazyCache().get(this.key, this.timestamp);
    }
}
