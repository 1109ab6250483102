package app.notification;

import java.util.ArrayList;

/**
 * Stands in for androidx NotificationCompat's styles: kind 0 is BigTextStyle (bigText), kind 1
 * InboxStyle (lines, summaryText shown when showSummary); bigTitle is the expanded title.
 */
public class BigTextStyle {
    public final int kind;
    public CharSequence bigText;
    public CharSequence bigTitle;
    public CharSequence summaryText;
    public boolean showSummary;
    public final ArrayList lines = new ArrayList();

    public BigTextStyle(int kind) {
        this.kind = kind;
    }

    /** The platform style of the same kind. */
    public android.app.Notification.Style toPlatform() {
        if (this.kind == 1) {
            android.app.Notification.InboxStyle style = new android.app.Notification.InboxStyle();
            for (Object line : this.lines) {
                style.addLine((CharSequence) line);
            }
            if (this.bigTitle != null) {
                style.setBigContentTitle(this.bigTitle);
            }
            if (this.showSummary) {
                style.setSummaryText(this.summaryText);
            }
            return style;
        }
        android.app.Notification.BigTextStyle style = new android.app.Notification.BigTextStyle().bigText(this.bigText);
        if (this.bigTitle != null) {
            style.setBigContentTitle(this.bigTitle);
        }
        return style;
    }
}
