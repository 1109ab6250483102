package app.ui;

import androidx.lifecycle.t_2;
import app.functional.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.DisposableEffectScope;
import runtime.MutableIntState;

/**
 * Registers a fresh lifecycle observer on the owner each time the effect enters. The returned
 * DisposeAction is the effect's disposal for that same observer.
 */
public final class LifecycleObserverEffect implements U1.c_2 {
    public final int mode;
    public final t_2 lifecycleOwner;
    public final MutableIntState observerState;

    public LifecycleObserverEffect(t_2 t, MutableIntState intState, int i) {
        this.mode = i;
        this.lifecycleOwner = t;
        this.observerState = intState;
    }

    @Override
    public final Object invoke(Object object) {
        int i = this.mode;
        DisposableEffectScope scope = (DisposableEffectScope) object;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                LifecycleFlagObserver observer = new LifecycleFlagObserver(0, this.observerState);
                t_2 lifecycleOwner2 = this.lifecycleOwner;
                // The observer is added before the dispose action is built, so the action always
                // refers to a registered observer.
                lifecycleOwner2.c().a(observer);
                return new DisposeAction(lifecycleOwner2, 0, observer);
            }
            default: {
                Intrinsics.checkNotNullParameter(scope, "$this$DisposableEffect");
                LifecycleFlagObserver observer = new LifecycleFlagObserver(1, this.observerState);
                t_2 lifecycleOwner3 = this.lifecycleOwner;
                lifecycleOwner3.c().a(observer);
                // This variant pairs observer kind 1 with dispose kind 3, while mode 0 pairs kind
                // 0 with kind 0.
                return new DisposeAction(lifecycleOwner3, 3, observer);
            }
        }
    }
}
