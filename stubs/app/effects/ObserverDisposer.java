// Compose UI stand-in, effects: undoes a lifecycle observer registration when the effect leaves.
package app.effects;

public class ObserverDisposer implements runtime.Handler2
{
    public final androidx.lifecycle.v_2 lifecycle;
    public final androidx.lifecycle.LifecycleObserver observer;
    public final Object state;
    public final int kind;

    public ObserverDisposer(androidx.lifecycle.v_2 lifecycle, androidx.lifecycle.LifecycleObserver observer, Object state, int kind)
    {
        this.lifecycle = lifecycle;
        this.observer = observer;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public void dispose()
    {
        lifecycle.removeObserver(observer);
    }
}
