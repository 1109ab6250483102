package app.notify;

import android.content.Context;

/** Stands in for androidx NotificationCompat.Builder (another name); app.notification.NotificationBuilder is its fullest form. */
public final class NotificationBuilder extends app.notification.NotificationBuilder {

    public NotificationBuilder(Context context, String channelId) {
        super(context, channelId);
    }

    public static CharSequence limitLength(CharSequence text) {
        return fromText(text);
    }

    public final void setFlag(int flag) {
        setFlags(flag);
    }
}
