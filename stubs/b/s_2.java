package b;

/** Stands in for androidx.activity.OnBackPressedCallback (minified name): a is isEnabled, a() handleOnBackPressed. */
public abstract class s_2 {
    public boolean a;

    public s_2(boolean enabled) {
        a = enabled;
    }

    public abstract void a();
}
