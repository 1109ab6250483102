/*
 * Coroutine body that removes one session by key from the per-core state, republishes the state
 * snapshot and returns whether the removal took effect. A failure that ends up as a Result.Failure
 * is turned into false, so callers get a plain Boolean.
 */
package app.roster;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import flows.ObservableState;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import suspending.SuspendLambda;

public final class CoreCheckLambda extends SuspendLambda implements Function2 {
    public Object L$0;
    public final AppComponents karmaCore;
    public final String sessionKey;

    public CoreCheckLambda(AppComponents appComponents, String sessionKey, Continuation continuation) {
        super(2, continuation);
        this.karmaCore = appComponents;
        this.sessionKey = sessionKey;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CoreCheckLambda) create((Continuation) continuation, (CoroutineScope) scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        CoreCheckLambda coreCheckLambda = new CoreCheckLambda(this.karmaCore, this.sessionKey, continuation);
        coreCheckLambda.L$0 = value;
        return coreCheckLambda;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Boolean removed;
        Object failure;
        BattleUtils.throwUnwrapped(result);
        CoroutineScope coroutineScope = (CoroutineScope) this.L$0;
        try {
            AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
            AppComponents appComponents = this.karmaCore;
            String sessionKey = this.sessionKey;
            // A null karmaCore throws here, inside the try, so it reaches the catch like any other
            // error.
            Intrinsics.checkNotNullParameter(appComponents, "core");
            // Removal and publishing share AccountSyncManager.LOCK, so another block holding the
            // same lock cannot run between the removal and the snapshot publish.
            synchronized (AccountSyncManager.LOCK) {
                ObservableState sessionState = AccountSyncManager.sessionState;
                removed = Boolean.valueOf(accountSyncManager.getStateFlow(appComponents).removeSession(sessionKey));
                // The snapshot is taken after removeSession, so sessionState reflects the state
                // after the call even when removeSession returned false.
                sessionState.setValue(accountSyncManager.getStateFlow(appComponents).snapshot());
            }
            failure = removed;
        } catch (Throwable throwable) {
            failure = BattleUtils.toFailure(throwable);
        }
        // When the caught error was wrapped as a Result.Failure it collapses to false, so callers
        // cannot tell a failed call from a key that was not removed.
        if (failure instanceof Failure) {
            failure = Boolean.FALSE;
        }
        return failure;
    }
}
