/*
 * A coroutine body that clears the view model's status JSON when the tab is HEROES and does
 * nothing for any other tab. invoke builds a fresh copy with create, runs it and returns Unit
 * whatever invokeSuspend returned.
 */
package app.game;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

public final class ResetHeroesCoroutine extends SuspendLambda implements BinaryFunction {
    public final PageId tab;
    public final GameStateHolder viewModel;

    public ResetHeroesCoroutine(PageId tab, GameStateHolder viewModel, Continuation completion) {
        super(2, completion);
        this.tab = tab;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        ResetHeroesCoroutine coroutine = (ResetHeroesCoroutine) create((Continuation) completion, scope);
        Unit result = Unit.INSTANCE;
        coroutine.invokeSuspend(result);
        return result;
    }

    @Override
    public final Continuation create(Continuation completion, Object coroutineScope) {
        return new ResetHeroesCoroutine(tab, viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure carried in the resume value before the tab is checked.
        BattleUtils.throwUnwrapped(result);
        if (tab == PageId.HEROES) {
            viewModel.setStatusJson(null);
        }
        return Unit.INSTANCE;
    }
}
