package androidx.lifecycle;

/** Stands in for androidx.lifecycle.LifecycleOwner (minified name): c is getLifecycle, the owner's registry. */
public interface t_2 extends LifecycleOwner {

    default v_2 c() {
        return (v_2) getLifecycle();
    }
}
