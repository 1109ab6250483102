/*
 * Suspend lambda that loads the tech tree for a stored Android Context: invoke builds a fresh copy
 * bound to the given completion and runs it straight away with Unit, and the body returns whatever
 * TechTreeLoader.INSTANCE.loadTree produces.
 */
package app.tech;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import app.battle.BattleUtils;
import kotlin.coroutines.Continuation;
import app.functional.BinaryFunction;
import lambdas.SuspendLambda;

public final class ContextCoroutine extends SuspendLambda implements BinaryFunction {
    public final Context context;

    public ContextCoroutine(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        return ((ContextCoroutine)
                create((Continuation) completion, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        // The value argument is ignored; only the context carries over to the new instance.
        return new ContextCoroutine(this.context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        return TechTreeLoader.INSTANCE.loadTree(this.context);
    }
}
