package app.common;

import android.app.Activity;

/**
 * The back dispatcher's fallback, built with kind 6 and the activity: a back press that no callback
 * took goes to the activity's own handling.
 */
public final class ActivityTask implements Runnable {
    public final int kind;
    public final Object target;

    public ActivityTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    @SuppressWarnings("deprecation")
    public final void run() {
        ((Activity) this.target).onBackPressed();
    }
}
