package app.effects;

import androidx.lifecycle.LifecycleObserver;

/**
 * What an effect that watches a lifecycle gives back: on dispose the observer leaves the lifecycle again.
 * The state the observer writes is kept beside it; kind tells which effect made it.
 */
public final class ObserverDisposer implements G.K_2 {
    public final androidx.lifecycle.v_2 lifecycle;
    public final LifecycleObserver observer;
    public final Object state;
    public final int kind;

    public ObserverDisposer(androidx.lifecycle.v_2 lifecycle, LifecycleObserver observer, Object state, int kind) {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void a() {
        this.lifecycle.f(this.observer);
    }
}
