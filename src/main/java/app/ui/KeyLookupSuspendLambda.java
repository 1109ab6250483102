/*
 * Runs a single repository request as a two-argument coroutine body. invoke receives a coroutine
 * scope and a continuation. create makes a fresh copy bound to that continuation, carrying the
 * same view model and key. invokeSuspend then calls startSeatMove on the view model's container
 * repository and returns its result straight away, without suspending.
 */
package app.ui;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.functional.BinaryFunction;

/**
 * Suspend-lambda: starts the seat move for the key on the model's licence repository (as
 * FetchValue does) and gives the code the server answers.
 */
public final class KeyLookupSuspendLambda extends SuspendLambda implements BinaryFunction {
    public final MainViewModel viewModel;
    public final String key;

    /**
     * Arity 2 matches the scope and continuation that invoke receives.
     */
    public KeyLookupSuspendLambda(Continuation continuation, MainViewModel apiClient, String str) {
        super(2, continuation);
        this.viewModel = apiClient;
        this.key = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((KeyLookupSuspendLambda) create((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new KeyLookupSuspendLambda(continuation, this.viewModel, this.key);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resumed value goes through BattleUtils.throwUnwrapped before any work, so the
        // repository is called only after that check returns.
        BattleUtils.throwUnwrapped(obj);
        return this.viewModel.container.repository.startSeatMove(this.key);
    }
}
