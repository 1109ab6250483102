/*
 * Coroutine body that clears ShopManager's collected state: invoke builds a fresh instance through
 * create, runs invokeSuspend at once with Unit, and returns Unit.
 */
package app.shop;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import lambdas.SuspendLambda;

public final class ShopSuspendAction extends SuspendLambda implements BinaryFunction {
    @Override
    public final Object invoke(Object scope, Object continuationObject) {
        ShopSuspendAction shopAutoBuyer = (ShopSuspendAction) create((Continuation) continuationObject, (CoroutineScope) scope);
        Unit unit = Unit.INSTANCE;
        shopAutoBuyer.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new ShopSuspendAction(2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The incoming result goes to BattleUtils.throwUnwrapped first, so clearCollected is
        // reached only if that call returns.
        BattleUtils.throwUnwrapped(result);
        ShopManager.INSTANCE.clearCollected();
        return Unit.INSTANCE;
    }

    public ShopSuspendAction(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
