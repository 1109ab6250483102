/*
 * Coroutine body that calls WildCardService.validateCardRequest with the view model, valueA and
 * valueB and returns its result. invoke makes a fresh copy through j for the given continuation
 * and runs it with Unit, so concurrent launches do not share an instance.
 */
package app.calc;

import app.battle.BattleUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class RefreshCoroutine extends N1.j_2 implements Function2 {
    public final int valueA;
    public final int valueB;
    public final MainViewModel viewModel;

    public RefreshCoroutine(MainViewModel mainViewModel, int valueA, int valueB, Continuation continuation) {
        super(2, continuation);
        this.viewModel = mainViewModel;
        this.valueA = valueA;
        this.valueB = valueB;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((RefreshCoroutine) j((Continuation) continuation, (CoroutineScope) scope)).l(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object value) {
        // The copy keeps both values and the view model, and the incoming value is not stored.
        return new RefreshCoroutine(this.viewModel, this.valueA, this.valueB, continuation);
    }

    @Override
    public final Object l(Object result) {
        // The incoming result passes through BattleUtils.throwUnwrapped before validation.
        BattleUtils.throwUnwrapped(result);
        return WildCardService.validateCardRequest(this.viewModel, this.valueA, this.valueB);
    }
}
