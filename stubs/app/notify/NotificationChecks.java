package app.notify;

import android.app.NotificationManager;

/** Stands in for androidx NotificationManagerCompat.areNotificationsEnabled. */
public final class NotificationChecks {

    public static boolean areNotificationsEnabled(NotificationManager manager) {
        return manager.areNotificationsEnabled();
    }
}
