package app.activity;

import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

/**
 * Stands in for androidx.activity.OnBackPressedDispatcher (AAR only), the fullest of its names
 * (ActivityDispatcher, BackDispatcher): a back press goes to the fallback; invoker is the window's
 * back dispatcher (API 33+), with which the press is registered while callbacksEnabled is set.
 */
public class BackPressedDispatcher {
    public final Runnable fallbackOnBackPressed;
    public OnBackInvokedDispatcher invoker;
    public boolean callbacksEnabled;
    private OnBackInvokedCallback backCallback;
    private boolean registered;

    public BackPressedDispatcher(Runnable fallbackOnBackPressed) {
        this.fallbackOnBackPressed = fallbackOnBackPressed;
    }

    public void onBackPressed() {
        if (fallbackOnBackPressed != null) {
            fallbackOnBackPressed.run();
        }
    }

    /** Registers the back press with invoker, or takes it back, as shouldBeRegistered says. */
    public void updateBackInvokedCallbackState(boolean shouldBeRegistered) {
        if (invoker == null) {
            return;
        }
        if (backCallback == null) {
            backCallback = this::onBackPressed;
        }
        if (shouldBeRegistered && !registered) {
            invoker.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_DEFAULT, backCallback);
            registered = true;
        } else if (!shouldBeRegistered && registered) {
            invoker.unregisterOnBackInvokedCallback(backCallback);
            registered = false;
        }
    }
}
