package b;

/** Stands in for androidx.activity.OnBackPressedCallback (minified name): a is isEnabled, a() handleOnBackPressed. */
public abstract class s_2 {
    public boolean a;
    /** enabledChangedCallback: set by the dispatcher, run when a changes. */
    public V1.g_2 c;

    public s_2(boolean enabled) {
        a = enabled;
    }

    public abstract void a();
}
