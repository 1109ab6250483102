package S0;

import android.app.NotificationManager;

/** Stands in for NotificationManagerCompat's API 24 helper (minified name): a is areNotificationsEnabled. */
public final class q_2 {

    public static boolean a(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
