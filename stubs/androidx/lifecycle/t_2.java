package androidx.lifecycle;

/** Stands in for androidx.lifecycle.LifecycleOwner (minified name): c is getLifecycle. */
public interface t_2 extends LifecycleOwner {

    default Lifecycle c() {
        return getLifecycle();
    }
}
