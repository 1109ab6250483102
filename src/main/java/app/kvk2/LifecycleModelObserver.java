package app.kvk2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import app.battle.BattleUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

/**
 * The effect SharedHints.ViewModelHost launches: while it runs, each return of the screen to the
 * foreground (ON_RESUME) reloads the model's sessions; the observer is removed when the effect
 * ends. With refresh set it is that reload itself.
 */
public final class LifecycleModelObserver extends SuspendLambda implements U1.e_2 {
    public final MainViewModel model;
    public final androidx.lifecycle.v_2 lifecycle;
    public final boolean refresh;
    public int label;
    public LifecycleEventObserver observer;

    public LifecycleModelObserver(Continuation continuation, MainViewModel model, androidx.lifecycle.v_2 lifecycle) {
        this(continuation, model, lifecycle, false);
    }

    private LifecycleModelObserver(Continuation continuation, MainViewModel model, androidx.lifecycle.v_2 lifecycle, boolean refresh) {
        super(2, continuation);
        this.model = model;
        this.lifecycle = lifecycle;
        this.refresh = refresh;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((LifecycleModelObserver) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new LifecycleModelObserver(continuation, this.model, this.lifecycle, this.refresh);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        if (this.label != 0) {
            // Resumed after the wait: an observer is removed, then a cancellation is rethrown.
            if (this.observer != null) {
                this.lifecycle.f(this.observer);
            }
            BattleUtils.throwUnwrapped(result);
            return Unit.INSTANCE;
        }
        BattleUtils.throwUnwrapped(result);
        this.label = 1;
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        if (this.refresh) {
            Object done = this.model.refresh(this);
            return done == suspended ? suspended : Unit.INSTANCE;
        }
        MainViewModel viewModel = this.model;
        androidx.lifecycle.v_2 registry = this.lifecycle;
        this.observer = (source, event) -> {
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.startJob("lifecycle_refresh", new LifecycleModelObserver(null, viewModel, registry, true));
            }
        };
        this.lifecycle.a(this.observer);
        return DelayKt.awaitCancellation(this);
    }
}
