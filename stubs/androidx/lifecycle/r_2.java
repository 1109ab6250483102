package androidx.lifecycle;

/** Stands in for androidx.lifecycle.LifecycleEventObserver (minified name): b is onStateChanged. */
public interface r_2 extends LifecycleEventObserver {

    void b(t_2 owner, n_2 event);

    @Override
    default void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        b((t_2) source, n_2.values()[event.ordinal()]);
    }
}
