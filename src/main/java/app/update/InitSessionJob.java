/*
 * Coroutine body that prepares UpdateManager: it stores the application context and components in
 * its static fields, removes stale files, then starts the BackoffDelayCoroutine block in
 * UpdateManager's scope.
 */
package app.update;

import android.content.Context;
import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutines.internal.SuspendLambda;
import app.functional.BinaryFunction;
import app.jobs.CoroutineBuilders;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class InitSessionJob extends SuspendLambda implements BinaryFunction {

    public final Context context;

    public final AppComponents repo;

    public InitSessionJob(Context context, AppComponents appComponentsVar, Continuation continuation) {
        super(2, continuation);
        this.context = context;
        this.repo = appComponentsVar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // invoke makes a fresh instance through create and runs its body once with Unit, returning
        // Unit whatever the body returns.
        InitSessionJob job = (InitSessionJob) create((Continuation) obj2, scope);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new InitSessionJob(context, repo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        UpdateManager updateManager = UpdateManager.INSTANCE;
        // getApplicationContext stores the application-wide context rather than the passed one,
        // which may be an activity.
        UpdateManager.appContext = context.getApplicationContext();
        UpdateManager.core = repo;
        UpdateManager.cleanupStaleFiles(context);
        Job jobVar = UpdateManager.pendingState;
        // start the background job only if none is running
        if (jobVar == null || !jobVar.isActive()) {
            UpdateManager.pendingState = CoroutineBuilders.launch(UpdateManager.scope, null, null, BackoffDelayCoroutine.block(), 3);
        }
        return Unit.INSTANCE;
    }
}
