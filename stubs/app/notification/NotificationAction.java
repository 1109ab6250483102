package app.notification;

import android.app.PendingIntent;

/** Stands in for androidx NotificationCompat.Action: a titled button with its intent. */
public final class NotificationAction {
    public final CharSequence title;
    public final PendingIntent intent;

    public NotificationAction(CharSequence title, PendingIntent intent) {
        this.title = title;
        this.intent = intent;
    }
}
