package androidx.lifecycle;

/** Stands in for androidx.lifecycle.Lifecycle.State (minified name): the state callers compare with. */
public final class o_2 {
    public static final Lifecycle.State STARTED = Lifecycle.State.STARTED;
}
