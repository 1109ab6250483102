/*
 * Coroutine body that dismisses one character through AccountSyncManager and reports the outcome
 * as a Result instead of throwing.
 */
package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import base.Result;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class CoreCallLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final AppComponents karmaCore;
    public final String playerId;

    public CoreCallLambda(AppComponents appComponents, String playerId, Continuation continuation) {
        super(2, continuation);
        this.karmaCore = appComponents;
        this.playerId = playerId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoreCallLambda) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        CoreCallLambda coreCallLambda = new CoreCallLambda(this.karmaCore, this.playerId, continuation);
        // create copies the captured core and playerId into a new instance bound to the given
        // continuation, and keeps the scope in L$0 for invokeSuspend to read back.
        coreCallLambda.L$0 = value;
        return coreCallLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object failure;
        // This call sits outside the try block, so anything it throws propagates to the caller
        // instead of becoming a failure Result.
        BattleUtils.throwUnwrapped(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        try {
            AccountSyncManager.INSTANCE.dismissCharacter(this.karmaCore, this.playerId);
            failure = Unit.INSTANCE;
        } catch (Throwable throwable) {
            failure = BattleUtils.toFailure(throwable);
        }
        return new Result(failure);
    }
}
