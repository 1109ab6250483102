/*
 * When run, copies the ShopTab held in the given MutableState into the static
 * ShopScreens2.selectedTier field, where later reads find it. The body never suspends. invoke runs
 * it once through a fresh copy and returns Unit.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import suspension.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import runtime.MutableState;

/**
 * Сохраняет текущую вкладку из состояния в ShopScreens2.selectedTier.
 */
public final class ResetShopCoroutine extends SuspendLambda implements BinaryFunction {
    public final MutableState state;

    public ResetShopCoroutine(MutableState state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        ResetShopCoroutine lambda = (ResetShopCoroutine) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Continuation p1, Object p2) {
        return new ResetShopCoroutine(this.state, p1);
    }

    @Override
    public Object invokeSuspend(Object arg0) {
        BattleUtils.throwUnwrapped(arg0);
        // The cast throws ClassCastException if the state holds anything other than a ShopTab. A
        // null value is stored as null.
        ShopScreens2.selectedTier = (ShopTab) this.state.getValue();
        return Unit.INSTANCE;
    }
}
