package app.activity;

/**
 * Stands in for androidx.activity.OnBackPressedDispatcher under the name the activity builds it with;
 * it is also each of the other names its callers cast it to.
 */
public class BackDispatcher extends ActivityDispatcher {
    public BackDispatcher(Runnable fallbackOnBackPressed) {
        super(fallbackOnBackPressed);
    }
}
