package app.activity;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

/** Stands in for androidx.activity's API 33 helper (AAR only): the window's back dispatcher. */
public final class BackInvokedApi {
    public static final BackInvokedApi INSTANCE = new BackInvokedApi();

    private BackInvokedApi() {
    }

    public OnBackInvokedDispatcher dispatcherOf(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }
}
