package app.ui;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.RepeatOnLifecycleKt;

import kotlin.jvm.functions.Function2;
import app.suspend.SuspendLambda;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * The licence banner's effect: each time the screen is resumed (back from the payment page, say) the
 * licence is checked again, so the banner goes once access is granted. The inner run, without a
 * lifecycle, is that check.
 */
public final class LifecycleRepeatJob extends SuspendLambda implements Function2 {
    public final MainViewModel model;
    public final Lifecycle lifecycle;
    public int label;

    public LifecycleRepeatJob(Continuation continuation, MainViewModel model, Lifecycle lifecycle) {
        super(2, continuation);
        this.model = model;
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LifecycleRepeatJob) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object value) {
        return new LifecycleRepeatJob(continuation, this.model, this.lifecycle);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(result);
                this.label = 1;
                Object done = this.lifecycle != null
                        ? RepeatOnLifecycleKt.repeatOnLifecycle(this.lifecycle, Lifecycle.State.RESUMED, new LifecycleRepeatJob(null, this.model, null), this)
                        : this.model.checkAccess(true, this);
                if (done == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
