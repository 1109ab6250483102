package androidx.lifecycle;

/**
 * Stands in for androidx.lifecycle.LifecycleRegistry (minified name): c is the current state, read as
 * a field; a is addObserver and f removeObserver. Hands on to the served registry.
 */
public class v_2 extends LifecycleRegistry {
    public Lifecycle.State c = Lifecycle.State.INITIALIZED;

    public v_2(LifecycleOwner owner) {
        super(owner);
    }

    @Override
    public void handleLifecycleEvent(Lifecycle.Event event) {
        super.handleLifecycleEvent(event);
        c = getCurrentState();
    }

    @Override
    public void setCurrentState(Lifecycle.State state) {
        super.setCurrentState(state);
        c = getCurrentState();
    }

    public final void a(LifecycleObserver observer) {
        addObserver(observer);
    }

    /** addObserver under the name the activity's back dispatcher setup calls. */
    public final void add(LifecycleObserver observer) {
        addObserver(observer);
    }

    public final void f(LifecycleObserver observer) {
        removeObserver(observer);
    }
}
