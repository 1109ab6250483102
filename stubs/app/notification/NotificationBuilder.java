package app.notification;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Icon;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

/**
 * Stands in for androidx NotificationCompat.Builder: the fields callers set directly, built through
 * android.app.Notification.Builder. A builder with alerts off posts silently, as the compat one does.
 */
public class NotificationBuilder {
    public final Context context;
    public final String channel;
    /** The group key, under the name callers set it (the channel is given to the constructor). */
    public String channelId;
    public final Notification notification = new Notification();
    public CharSequence contentTitle;
    public CharSequence contentText;
    public CharSequence subText;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public String category;
    public int priority;
    public int number;
    public boolean ongoing;
    public boolean autoCancel;
    public boolean alertsEnabled = true;
    public int groupAlertBehavior;
    public BigTextStyle style;
    public final ArrayList actions = new ArrayList();

    public NotificationBuilder(Context context, String channelId) {
        this.context = context;
        this.channel = channelId;
        this.notification.when = System.currentTimeMillis();
    }

    // Texts are cut to 5120 characters, as NotificationCompat does.
    public static CharSequence fromText(CharSequence text) {
        if (text != null && text.length() > 5120) {
            return text.subSequence(0, 5120);
        }
        return text;
    }

    public final void setStyle(BigTextStyle style) {
        this.style = style;
    }

    public final void setFlags(int flag) {
        this.notification.flags |= flag;
    }

    public final Notification build() {
        Notification.Builder builder = new Notification.Builder(this.context, this.channel)
                .setSmallIcon(this.notification.icon)
                .setWhen(this.notification.when)
                .setContentTitle(this.contentTitle)
                .setContentText(this.contentText)
                .setSubText(this.subText)
                .setContentIntent(this.contentIntent)
                .setCategory(this.category)
                .setPriority(this.priority)
                .setNumber(this.number)
                .setOngoing(this.ongoing)
                .setAutoCancel(this.autoCancel || (this.notification.flags & Notification.FLAG_AUTO_CANCEL) != 0)
                .setGroupAlertBehavior(this.groupAlertBehavior);
        if (this.channelId != null) {
            builder.setGroup(this.channelId);
        }
        if (this.largeIcon != null && this.largeIcon.mObj1 instanceof Bitmap) {
            builder.setLargeIcon(Icon.createWithBitmap((Bitmap) this.largeIcon.mObj1));
        }
        for (Object item : this.actions) {
            NotificationAction action = (NotificationAction) item;
            builder.addAction(new Notification.Action.Builder((Icon) null, action.title, action.intent).build());
        }
        if (this.style != null) {
            builder.setStyle(this.style.toPlatform());
        }
        if (!this.alertsEnabled) {
            // Silent: only a group summary may alert; without a group it is put in its own.
            builder.setGroupAlertBehavior(Notification.GROUP_ALERT_SUMMARY).setSound(null).setVibrate(null);
            if (this.channelId == null) {
                builder.setGroup("silent");
            }
        }
        Notification built = builder.build();
        built.flags |= this.notification.flags;
        return built;
    }
}
