/*
 * A coroutine body that starts an InitSessionJob on UpdateManager's scope when its enabled flag is
 * set, using the given Android context and the view model's container. invoke builds a fresh copy
 * bound to the supplied continuation through j and runs it at once. invokeSuspend first passes its
 * incoming result to BattleUtils.throwUnwrapped, then does the launch, and returns Unit whether or
 * not anything was started.
 */
package app.update;

import android.content.Context;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import kotlin.coroutines.Continuation;
import app.coroutines.CoroutineLauncher;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.functional.BinaryFunction;
import kotlin.Unit;
import app.ui.MainViewModel;

public final class ContextNotifyTask extends SuspendLambda implements BinaryFunction {
    public final Context context;
    public final MainViewModel host;
    /**
     * When false, invokeSuspend does nothing after the result check.
     */
    public final boolean enabled;

    public ContextNotifyTask(boolean enabled, Context context, MainViewModel vm, Continuation continuation) {
        super(2, continuation);
        this.enabled = enabled;
        this.context = context;
        this.host = vm;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        // The scope is handed to j, but j ignores it; the copy carries the same flag, context and
        // view model.
        ContextNotifyTask task = (ContextNotifyTask) j((Continuation) p2, scope);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation j(Continuation completion, Object obj) {
        Context context = this.context;
        MainViewModel host = this.host;
        return new ContextNotifyTask(this.enabled, context, host, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        if (this.enabled) {
            UpdateManager manager = UpdateManager.INSTANCE;
            AppComponents components = this.host.container;
            Context context = this.context;
            // These checks throw if the context or the container is null, before the job is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(components, "core");
            CoroutineLauncher.launch(UpdateManager.scope, null, null, new InitSessionJob(context, components, null), 3);
        }
        return Unit.INSTANCE;
    }
}
