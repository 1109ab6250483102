package app.notify;

import android.app.NotificationManager;
import android.content.Context;

/** Stands in for androidx NotificationManagerCompat: holds the system notification manager. */
public final class NotificationManagerWrapper {
    public final NotificationManager manager;

    public NotificationManagerWrapper(Context context) {
        this.manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
