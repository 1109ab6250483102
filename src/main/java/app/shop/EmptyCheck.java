/*
 * Suspend predicate over a ShopState that yields true when the state holds no request. invoke
 * builds a fresh instance through create, which stores the state in value, and then runs it at
 * once.
 */
package app.shop;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class EmptyCheck extends SuspendLambda implements Function2<Object, Object, Object> {

    public Object value;

    public EmptyCheck(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object state, Object completion) {
        return (
                (EmptyCheck) create((ShopState) state, (Continuation) completion)
        ).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        EmptyCheck check = new EmptyCheck(2, completion);
        check.value = value;
        return check;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        // The answer comes back as a boxed Boolean; any non-null request gives false.
        return ((ShopState) value).request == null;
    }
}
