package app.notify;

/** Stands in for androidx NotificationCompat.BigTextStyle: the expanded text of a notification. */
public final class BigTextStyle {
    public CharSequence bigText;

    public BigTextStyle(int unused) {
    }
}
