package app.notify;

/** Stands in for androidx NotificationCompat.BigTextStyle (another name); app.notification.BigTextStyle is its fullest form. */
public final class BigTextStyle extends app.notification.BigTextStyle {

    public BigTextStyle(int kind) {
        super(kind);
    }
}
