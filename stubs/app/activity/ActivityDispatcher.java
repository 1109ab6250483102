package app.activity;

/** Stands in for androidx.activity.OnBackPressedDispatcher under another of its names. */
public class ActivityDispatcher extends BackPressedDispatcher {
    public ActivityDispatcher(Runnable fallbackOnBackPressed) {
        super(fallbackOnBackPressed);
    }
}
