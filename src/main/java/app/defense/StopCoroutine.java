/*
 * Coroutine body that calls ConnectionManager.stop() and turns the outcome into a string. The
 * string is empty on success and holds the thrown error's message on failure. An empty result
 * therefore also stands for a failure whose message is null.
 */
package app.defense;

import app.battle.BattleUtils;

import app.ui.MainViewModel;
import app.update.ConnectionManager;

import f2.x_2;
import kotlin.Unit;

/**
 * Stops the engine connection; yields an empty string on success or the error message on failure.
 */
public final class StopCoroutine extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final MainViewModel viewModel;

    public StopCoroutine(MainViewModel mainViewModel, L1.d continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x_2 coroutineScope = (x_2) obj;
        // Each invocation builds a fresh copy that holds the scope, then runs it at once with
        // Unit.
        return ((StopCoroutine) j((L1.d) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        StopCoroutine stopCoroutine = new StopCoroutine(this.viewModel, continuation);
        stopCoroutine.scope = obj;
        return stopCoroutine;
    }

    @Override
    public final Object l(Object obj) {
        String empty = "";
        BattleUtils.throwUnwrapped(obj);
        x_2 coroutineScope = (x_2) this.scope;
        MainViewModel mainViewModel = this.viewModel;
        Object outcome;
        try {
            ConnectionManager.stop();
            outcome = "";
        } catch (Throwable ex) {
            // Any Throwable from stop is caught here instead of propagating to the caller.
            outcome = BattleUtils.toFailure(ex);
        }
        Throwable error = H1.k_2.a(outcome);
        if (error != null) {
            String message = error.getMessage();
            // A null message falls back to the empty string, the same value that success returns.
            outcome = message != null ? message : empty;
        }
        return outcome;
    }
}
