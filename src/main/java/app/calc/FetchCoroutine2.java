/*
 * Coroutine body that calls WildCardService.validateCardCount with the view model and valueA and
 * returns its result. invoke builds a fresh copy through j, bound to the given continuation, and
 * runs its l with Unit, so each launch uses its own instance.
 */
package app.calc;

import app.battle.BattleUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class FetchCoroutine2 extends N1.j_2 implements Function2 {
    public final int valueA;
    public final MainViewModel viewModel;

    public FetchCoroutine2(int valueA, Continuation continuation, MainViewModel mainViewModel) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.valueA = valueA;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((FetchCoroutine2) j((Continuation) continuation, (CoroutineScope) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        MainViewModel mainViewModel = this.viewModel;
        // The copy carries only valueA and the view model. The scope value passed in is dropped.
        return new FetchCoroutine2(this.valueA, continuation, mainViewModel);
    }

    @Override
    public final Object l(Object result) {
        // The incoming result goes through BattleUtils.throwUnwrapped before validation runs.
        BattleUtils.throwUnwrapped(result);
        return WildCardService.validateCardCount(this.viewModel, this.valueA);
    }
}
