/*
 * Posts private-message notifications on the "private_messages" channel that createChannel
 * registers: notifyConversation posts one notification per conversation and notifyUnreadSummary
 * keeps one running summary, and both get their builder from newBuilder, which adds a cached
 * composite large icon. createOpenChatIntent stores session, peer and recipient extras in a
 * PendingIntent, and handleOpenChatIntent later reads them back into a ChatLink published through
 * CurrentSelection. The per-conversation line history in conversationLines and the running
 * summaryCount are shared static state, each updated while holding the lock on conversationLines.
 */
package app.chat;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.RectF;
import android.os.Build;

import androidx.core.graphics.drawable.IconCompat;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import app.collections.CollectionUtils;
import app.kvk3.BatteryTips;
import app.notification.BigTextStyle;
import app.notification.NotificationAction;
import app.notification.NotificationBuilder;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.kvk.CharacterResetDialogKt;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import ru.ixnovia.app.MainActivity;

public abstract class PrivateMessageNotifier {
    /**
     * Running total shown by the summary notification; it is read and written only inside
     * synchronized blocks on conversationLines.
     */
    public static int summaryCount;
    /**
     * Built lazily on first use and then reused; newBuilder copies it into a local so a concurrent
     * write cannot change it partway through.
     */
    public static volatile Bitmap cachedLargeIcon;
    // Recent lines per conversation notification id.
    public static final HashMap conversationLines = new HashMap<>();
    /**
     * The same map object as conversationLines, not a separate collection.
     */
    public static final HashMap pendingMessages = conversationLines;

    public static NotificationBuilder newBuilder(Context context, boolean silent) {
        NotificationBuilder notificationBuilder = new NotificationBuilder(context, "private_messages");
        notificationBuilder.notification.icon = 2130968616;
        notificationBuilder.category = "msg";
        notificationBuilder.priority = 1;
        notificationBuilder.setFlags(16);
        notificationBuilder.autoCancel = true;
        notificationBuilder.channelId = "private_messages";
        // A silent call still posts or updates the notification but with alerts turned off.
        notificationBuilder.alertsEnabled = !silent;
        Bitmap icon = cachedLargeIcon;
        // The large icon is the tinted mail glyph drawn over the head picture; it is built once and cached.
        if (icon == null) {
            // Any exception while loading or drawing leaves the cache null, so the next call tries
            // again and this call simply has no large icon.
            try {
                Bitmap mail;
                InputStream mailStream = context.getAssets().open("features/chat/ui_chat_mail.png");
                try {
                    mail = BitmapFactory.decodeStream(mailStream);
                } catch (Throwable th) {
                    BatteryTips.closeFinally(mailStream, th);
                    throw th;
                }
                BatteryTips.closeFinally(mailStream, null);
                // The mail glyph is required; the head picture is optional, and if it fails to
                // load only the tinted glyph is drawn.
                if (mail != null) {
                    Bitmap head;
                    try {
                        InputStream headStream = context.getAssets().open("features/chat/ui_chat_head_d.png");
                        try {
                            head = BitmapFactory.decodeStream(headStream);
                        } catch (Throwable th) {
                            BatteryTips.closeFinally(headStream, th);
                            throw th;
                        }
                        BatteryTips.closeFinally(headStream, null);
                    } catch (Exception e) {
                        head = null;
                    }
                    // The icon is a square whose side is the system large-icon width, passed to
                    // coerceInInt with bounds 64 and 256.
                    int iconSize = CharacterResetDialogKt.coerceInInt(context.getResources().getDimensionPixelSize(android.R.dimen.notification_large_icon_width), 64, 256);
                    Bitmap bitmapCreateBitmap = Bitmap.createBitmap(iconSize, iconSize, Bitmap.Config.ARGB_8888);
                    Intrinsics.checkNotNullExpressionValue(bitmapCreateBitmap, "createBitmap(...)");
                    Canvas canvas = new Canvas(bitmapCreateBitmap);
                    Paint paint = new Paint(3);
                    if (head != null) {
                        float f = iconSize;
                        // The head is scaled so its longer side fills the square and is centered,
                        // e.g. a 200x100 head in a 128 icon becomes 128x64 drawn from y=32 to
                        // y=96.
                        float scale = f / Math.max(head.getWidth(), head.getHeight());
                        float width = head.getWidth() * scale;
                        float height = head.getHeight() * scale;
                        canvas.drawBitmap(head, null, new RectF((f - width) / 2.0f, (f - height) / 2.0f, (width + f) / 2.0f, (f + height) / 2.0f), paint);
                    }
                    float f3 = iconSize;
                    // The glyph is 58% of the icon width and keeps its aspect ratio, e.g. icon 128
                    // and a 100x80 glyph give about 74.2x59.4, centered.
                    float f4 = 0.58f * f3;
                    float fHeight = mail.getHeight() * f4 / mail.getWidth();
                    // The colour filter is set after the head is drawn, so only the mail glyph is
                    // tinted by the multiply.
                    paint.setColorFilter(new PorterDuffColorFilter(-15569968, PorterDuff.Mode.MULTIPLY));
                    canvas.drawBitmap(mail, null, new RectF((f3 - f4) / 2.0f, (f3 - fHeight) / 2.0f, (f4 + f3) / 2.0f, (f3 + fHeight) / 2.0f), paint);
                    cachedLargeIcon = bitmapCreateBitmap;
                    icon = bitmapCreateBitmap;
                }
            } catch (Exception e) {
            }
        }
        if (icon != null) {
            // Below API 27 the bitmap is shrunk to the two dimension resources using the smaller
            // of the width and height ratios, e.g. 256x256 against limits of 128 gives ratio 0.5
            // and 128x128; max(1, …) guards against zero sizes and ceil rounds up.
            if (Build.VERSION.SDK_INT < 27) {
                Resources resources = notificationBuilder.context.getResources();
                int dimensionPixelSize = resources.getDimensionPixelSize(2130903046);
                int dimensionPixelSize2 = resources.getDimensionPixelSize(2130903045);
                if (icon.getWidth() > dimensionPixelSize || icon.getHeight() > dimensionPixelSize2) {
                    double dMin = Math.min((double) dimensionPixelSize / Math.max(1, icon.getWidth()), (double) dimensionPixelSize2 / Math.max(1, icon.getHeight()));
                    icon = Bitmap.createScaledBitmap(icon, (int) Math.ceil(icon.getWidth() * dMin), (int) Math.ceil(icon.getHeight() * dMin), true);
                }
            }
            PorterDuff.Mode mode = IconCompat.DEFAULT_TINT_MODE;
            icon.getClass();
            // Wraps the bitmap in an IconCompat that becomes the builder's large icon.
            IconCompat iconCompat = new IconCompat(1);
            iconCompat.mObj1 = icon;
            notificationBuilder.largeIcon = iconCompat;
        }
        return notificationBuilder;
    }

    public static void notifyConversation(Context context, NotificationManager notificationManager, List list, HashSet hashSet, boolean silent) {
        // The list must be non-empty; its first message supplies the conversation key, the title,
        // the timestamp and the open-chat intent.
        InboxMessage inboxMessage = (InboxMessage) CollectionsKt.first(list);
        Intrinsics.checkNotNullParameter(inboxMessage, "m");
        String conversation = inboxMessage.key();
        Intrinsics.checkNotNullParameter(conversation, "conversation");
        // One notification id per conversation, all above the summary id 377000000.
        int notificationId = (conversation.hashCode() & 16777215) + 377000001;
        HashMap map = conversationLines;
        List lines;
        synchronized (map) {
            List previous;
            // Earlier lines are carried over only when hashSet contains this id; otherwise the
            // history starts empty.
            if (!hashSet.contains(Integer.valueOf(notificationId)) || (previous = (List) map.get(Integer.valueOf(notificationId))) == null) {
                previous = EmptyList.INSTANCE;
            }
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
            Iterator it = list.iterator();
            while (it.hasNext()) {
                arrayList.add(PrivateChatUtilsKt.formatSenderLine((InboxMessage) it.next()));
            }
            // New lines come before earlier ones, capped at five, e.g. 3 new and 4 earlier give
            // the 3 new lines then the first 2 earlier ones.
            lines = CollectionUtils.take(5, CollectionUtils.plus(arrayList, previous));
            conversationLines.put(Integer.valueOf(notificationId), lines);
        }
        String str = inboxMessage.toName;
        Intrinsics.checkNotNullParameter(str, "toName");
        // A blank recipient name gives the generic title; otherwise the trimmed name is formatted
        // into it.
        String strTranslate = StringUtils.isBlank(str) ? LanguageRegistry.translate("Личное сообщение") : LanguageRegistry.format("Личное сообщение для {0}", StringUtils.trim(str).toString());
        BigTextStyle bigTextStyle = new BigTextStyle(1);
        bigTextStyle.bigTitle = NotificationBuilder.fromText(strTranslate);
        for (String line : (List<String>) lines) {
            if (line != null) {
                ((ArrayList) bigTextStyle.lines).add(NotificationBuilder.fromText(line));
            }
        }
        // Using the notification id as the request code gives each conversation its own
        // PendingIntent instead of reusing another conversation's.
        PendingIntent pendingIntent = createOpenChatIntent(context, inboxMessage, notificationId);
        NotificationBuilder builder = newBuilder(context, silent);
        builder.contentTitle = NotificationBuilder.fromText(strTranslate);
        // The collapsed text is the newest line, which is the first message's line because new
        // lines were placed first.
        builder.contentText = NotificationBuilder.fromText((CharSequence) CollectionsKt.first(lines));
        builder.setStyle(bigTextStyle);
        long j = inboxMessage.ts;
        // A missing or non-positive timestamp falls back to the current time.
        if (j <= 0) {
            j = System.currentTimeMillis();
        }
        builder.notification.when = j;
        builder.contentIntent = pendingIntent;
        builder.actions.add(new NotificationAction(LanguageRegistry.translate("Открыть чат"), pendingIntent));
        int server = inboxMessage.serverId;
        // The server label is only added for a positive serverId.
        String strFormat = server > 0 ? LanguageRegistry.format("сервер {0}", Integer.valueOf(server)) : null;
        if (strFormat != null) {
            builder.subText = NotificationBuilder.fromText(strFormat);
        }
        // The count badge is set only for two or more lines, and never above five because of the
        // cap.
        if (lines.size() > 1) {
            builder.number = lines.size();
        }
        notificationManager.notify(notificationId, builder.build());
    }

    public static void createChannel(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        try {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(NotificationManager.class);
            // With no NotificationManager there is nothing to register; any exception below is
            // also ignored, so this method never throws from here.
            if (notificationManager == null) {
                return;
            }
            NotificationChannel notificationChannel = new NotificationChannel("private_messages", LanguageRegistry.translate("Личные сообщения"), 4);
            notificationChannel.setDescription(LanguageRegistry.translate("Уведомление в шторке, когда персонажу пишут в личку. Сообщения своих персонажей не показываются."));
            notificationChannel.setShowBadge(true);
            notificationManager.createNotificationChannel(notificationChannel);
        } catch (Exception unused) {
        }
    }

    public static PendingIntent createOpenChatIntent(Context context, InboxMessage m, int requestCode) {
        // The session, resolved peer and recipient extras are the keys handleOpenChatIntent reads
        // back.
        Intent intentAddFlags = new Intent(context, (Class<?>) MainActivity.class).setAction("ru.ixnovia.app.action.OPEN_PRIVATE_CHAT").putExtra("kgai.pm.session", m.session).putExtra("kgai.pm.peer", m.resolvePeer()).putExtra("kgai.pm.to", m.toPid).addFlags(805306368);
        Intrinsics.checkNotNullExpressionValue(intentAddFlags, "addFlags(...)");
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, intentAddFlags, 201326592);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    public static void notifyUnreadSummary(Context context, NotificationManager notificationManager, List list, HashSet hashSet, boolean silent) {
        int size;
        synchronized (conversationLines) {
            // The count keeps growing only while hashSet contains the summary id, e.g. 4 earlier
            // plus 3 new gives 7; otherwise it restarts at the size of this batch.
            size = (hashSet.contains(Integer.valueOf(377000000)) ? summaryCount : 0) + list.size();
            summaryCount = size;
        }
        String strFormat = LanguageRegistry.format("Ещё личных сообщений: {0}", Integer.valueOf(size));
        String strTranslate = LanguageRegistry.translate("Личные сообщения");
        BigTextStyle bigTextStyle = new BigTextStyle(1);
        bigTextStyle.bigTitle = NotificationBuilder.fromText(strTranslate);
        bigTextStyle.summaryText = NotificationBuilder.fromText(strFormat);
        bigTextStyle.showSummary = true;
        // Only the first five messages get a line, while the count still covers every message.
        Iterator it = CollectionUtils.take(5, list).iterator();
        while (it.hasNext()) {
            String line = PrivateChatUtilsKt.formatSenderLine((InboxMessage) it.next());
            if (line != null) {
                ((ArrayList) bigTextStyle.lines).add(NotificationBuilder.fromText(line));
            }
        }
        // The list must be non-empty; its first message supplies the timestamp and the chat that
        // the summary opens.
        InboxMessage latest = (InboxMessage) CollectionsKt.first(list);
        NotificationBuilder builder = newBuilder(context, silent);
        builder.contentTitle = NotificationBuilder.fromText(strTranslate);
        builder.contentText = NotificationBuilder.fromText(strFormat);
        builder.setStyle(bigTextStyle);
        long j = latest.ts;
        if (j <= 0) {
            j = System.currentTimeMillis();
        }
        builder.notification.when = j;
        builder.ongoing = true;
        builder.groupAlertBehavior = 2;
        builder.number = size;
        // The summary id is also the request code, and it lies just below the conversation id
        // range, so the two never share a PendingIntent.
        builder.contentIntent = createOpenChatIntent(context, latest, 377000000);
        notificationManager.notify(377000000, builder.build());
    }

    public static void handleOpenChatIntent(Intent intent) {
        String str;
        // A null intent or any other action leaves the intent untouched.
        if (Intrinsics.areEqual(intent != null ? intent.getAction() : null, "ru.ixnovia.app.action.OPEN_PRIVATE_CHAT")) {
            String stringExtra = intent.getStringExtra("kgai.pm.session");
            long longExtra = intent.getLongExtra("kgai.pm.peer", 0L);
            long longExtra2 = intent.getLongExtra("kgai.pm.to", 0L);
            long currentTimeMillis = System.currentTimeMillis();
            String trimmed = stringExtra != null ? StringUtils.trim(stringExtra).toString() : null;
            if (trimmed != null) {
                str = trimmed;
            } else {
                str = "";
            }
            // A link is built only for a non-empty session of at most 200 characters with a
            // positive peer, and a negative recipient is raised to 0.
            ChatLink chatLink = str.length() == 0 ? null : (str.length() > 200 || longExtra <= 0) ? null : new ChatLink(str, longExtra, Math.max(0L, longExtra2), currentTimeMillis);
            // Clearing the action and extras makes a second call on the same intent a no-op, so
            // the chat is not reopened twice.
            intent.setAction(null);
            intent.removeExtra("kgai.pm.session");
            intent.removeExtra("kgai.pm.peer");
            intent.removeExtra("kgai.pm.to");
            if (chatLink != null) {
                // An invalid payload is still cleared from the intent but publishes nothing.
                CurrentSelection.selected.setValue(chatLink);
            }
        }
    }
}
