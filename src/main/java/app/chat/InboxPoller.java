/*
 * Polls the private chat inbox endpoint and turns new messages into system notifications. In one
 * call, pollInbox checks that the connection engine is running and the inbox is enabled. It then
 * requests messages after the stored cursor, parses them and drops any already seen or too old.
 * Messages from the conversation held in AppUtils.openSession are hidden, the rest are posted as
 * grouped notifications, and the advanced InboxState is stored through InboxStateHolder. The
 * return value is the delay in milliseconds before the next poll. core must be set before a
 * network step, and appContext before any notification can be posted.
 */
package app.chat;

import android.app.NotificationManager;
import android.content.Context;
import android.service.notification.StatusBarNotification;

import app.async.CoroutineHelpers;
import app.async.DispatcherHolder;
import app.async.ScopeContext;
import app.async.TaskHandle;
import app.async.dispatch.BackgroundDispatcher;
import app.async.dispatch.CoroutineDispatcher;
import app.util.heap.AppScope;
import app.collections.CollectionUtils;
import app.update.ConnectionManager;
import app.update.EngineState;
import app.bootstrap.AppComponents;
import app.farm.AppUtils;
import app.flow.ValueFlow;
import app.license.SessionApiClient;
import app.notify.NotificationChecks;
import app.notify.NotificationManagerWrapper;
import app.support.StringUtilsSupport;
import app.text.StringUtils;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

public final class InboxPoller {
    public static TaskHandle pollJob;
    public static final AppScope scope;
    /**
     * Must be assigned before pollInbox reaches a network step; while unset, that step throws an
     * uninitialized-property exception.
     */
    public static AppComponents core;
    /**
     * Volatile and read once into a local on each poll; when null, notifications are skipped but
     * the state still advances and is saved.
     */
    public static volatile Context appContext;

    static {
        ScopeContext job = CoroutineHelpers.supervisorJob();
        CoroutineDispatcher coroutineDispatcher = DispatcherHolder.defaultDispatcher;
        scope = CoroutineHelpers.newScope(StringUtilsSupport.combineContext(job, BackgroundDispatcher.instance));
    }

    /**
     * Returns 15000 after a normal cycle and also when polling is switched off. It returns 60000
     * when the server answer is unusable, so a bad response waits one minute. Any throwable,
     * checked or not, propagates to the caller.
     */
    public static final long pollInbox() {
        try {
            InboxAnswer inboxAnswer;
            // Both gates fall through to the 15000 ms return, so a stopped engine or a disabled
            // inbox is checked again every 15 s without a request.
            if (((EngineState) ConnectionManager.state.getValue()).isRunning()) {
                if (InboxStateHolder.isEnabled()) {
                    InboxState inboxState = InboxStateHolder.state;
                    AppComponents appComponents = core;
                    if (appComponents == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("core");
                        throw null;
                    }
                    SessionApiClient apiClient = appComponents.apiClient();
                    Intrinsics.checkNotNullParameter(inboxState, "state");
                    // after is -1 when no epoch is stored or the cursor is negative. For example,
                    // epoch "e1" with cursor 120 gives "after=120&epoch=e1&limit=50", while the
                    // empty state gives "after=-1&limit=50".
                    long after = (inboxState.epoch.length() == 0 || inboxState.cursor < 0) ? -1L : inboxState.cursor;
                    StringBuilder sb = new StringBuilder("/kgai/chat/inbox?");
                    if (after >= 0) {
                        sb.append("after=" + after + "&epoch=" + URLEncoder.encode(inboxState.epoch, "UTF-8") + "&limit=50");
                    } else {
                        sb.append("after=-1&limit=50");
                    }
                    JSONObject response = apiClient.getJson(sb.toString(), 10L);
                    // An ok flag that is false, a missing or blank epoch, or a missing or negative
                    // cursor each yield a null answer and the 60 s delay.
                    if (!response.optBoolean("ok", false)) {
                        inboxAnswer = null;
                    } else {
                        String epoch = response.has("epoch") && !response.isNull("epoch") ? StringUtils.trim(response.optString("epoch", "")).toString() : "";
                        if (epoch.length() == 0 || !response.has("cursor")) {
                            inboxAnswer = null;
                        } else {
                            long optLong = response.optLong("cursor", -1L);
                            if (optLong < 0) {
                                inboxAnswer = null;
                            } else {
                                // fresh_s is the freshness window in seconds; a missing, zero or
                                // negative value becomes 600.
                                int optInt = response.optInt("fresh_s", 600);
                                if (optInt <= 0) {
                                    optInt = 600;
                                }
                                JSONArray optJSONArray = response.optJSONArray("messages");
                                // A missing messages array is treated as empty, which still
                                // produces a valid answer that advances the cursor.
                                if (optJSONArray == null) {
                                    optJSONArray = new JSONArray();
                                }
                                ArrayList arrayList = new ArrayList(optJSONArray.length());
                                int length = optJSONArray.length();
                                for (int i3 = 0; i3 < length; i3++) {
                                    JSONObject optJSONObject = optJSONArray.optJSONObject(i3);
                                    // Entries that are not objects are skipped. An entry is kept
                                    // only with a non-empty session and a positive resolvePeer
                                    // result.
                                    if (optJSONObject != null) {
                                        String session = JsonFieldsHelper.string("session", optJSONObject);
                                        InboxMessage inboxRemoteMessage;
                                        if (session.length() != 0) {
                                            JSONObject to = optJSONObject.optJSONObject("to");
                                            JSONObject from = optJSONObject.optJSONObject("from");
                                            long number = optJSONObject.optLong("n", 0L);
                                            long toPlayerId = to != null ? to.optLong("player_id", 0L) : 0L;
                                            String toName = JsonFieldsHelper.string("name", to);
                                            long fromPlayerId = from != null ? from.optLong("player_id", 0L) : 0L;
                                            String fromName = JsonFieldsHelper.string("name", from);
                                            int serverId = from != null ? from.optInt("server_id", 0) : 0;
                                            String union = JsonFieldsHelper.string("union", from);
                                            long ts = TimeUtils.normalizeTimestamp(optJSONObject.optLong("ts", 0L));
                                            String text = optJSONObject.has("text") && !optJSONObject.isNull("text") ? optJSONObject.optString("text", "") : "";
                                            // Lowercasing with the root locale keeps the result
                                            // independent of the device language; an empty kind
                                            // becomes "text".
                                            String kind = JsonFieldsHelper.string("kind", optJSONObject).toLowerCase(Locale.ROOT);
                                            if (kind.length() == 0) {
                                                kind = "text";
                                            }
                                            long peer = optJSONObject.optLong("peer", 0L);
                                            long seq = optJSONObject.optLong("seq", 0L);
                                            String historyId = JsonFieldsHelper.string("history_id", optJSONObject);
                                            inboxRemoteMessage = new InboxMessage(number, session, toPlayerId, toName, fromPlayerId, fromName, serverId, union, ts, text, kind, peer, seq, historyId);
                                            if (inboxRemoteMessage.resolvePeer() <= 0L) {
                                                inboxRemoteMessage = null;
                                            }
                                        } else {
                                            inboxRemoteMessage = null;
                                        }
                                        if (inboxRemoteMessage != null) {
                                            arrayList.add(inboxRemoteMessage);
                                        }
                                    }
                                }
                                inboxAnswer = new InboxAnswer(epoch, optLong, optInt, arrayList);
                            }
                        }
                    }
                    if (inboxAnswer == null) {
                        return 60000L;
                    }
                    long currentTimeMillis = System.currentTimeMillis();
                    // advanced carries the server's epoch and cursor and becomes the stored state
                    // even when nothing is notified.
                    InboxState advanced = InboxState.copy(inboxState, inboxAnswer.epoch, inboxAnswer.cursor, null, 4);
                    long previousCursor = (inboxState.epoch.length() == 0 || inboxState.cursor < 0) ? -1L : inboxState.cursor;
                    InboxStep c;
                    // On the first poll there is no previous cursor, so the returned messages
                    // count as history: none is notified and only the new cursor is adopted.
                    if (previousCursor < 0) {
                        c = new InboxStep(EmptyList.INSTANCE, advanced);
                    } else {
                        boolean sameEpoch = Intrinsics.areEqual(inboxAnswer.epoch, inboxState.epoch);
                        List seenKeys = inboxState.shown;
                        // seen starts from the stored keys. Its add call returns false for a key
                        // already stored or repeated within this response, so each key is handled
                        // once.
                        HashSet seen = new HashSet<>(seenKeys);
                        ArrayList newKeys = new ArrayList<>();
                        ArrayList fresh = new ArrayList<>();
                        ChatComparator comparator = new ChatComparator(6);
                        // Messages are walked in ChatComparator order, which is also the order new
                        // keys are appended and so decides which keys survive the 200 cap.
                        for (InboxMessage message : (List<InboxMessage>) CollectionsKt.sortedWith(inboxAnswer.messages, comparator)) {
                            String conversationKey = message.key();
                            String historyId = message.historyId;
                            long ts = message.ts;
                            // Without a history id the key falls back to the timestamp and the
                            // text hash; for example, ts 1700 with hash 42 gives "t1700:42".
                            if (historyId.length() == 0) {
                                historyId = "t" + ts + ":" + message.text.hashCode();
                            }
                            String key = conversationKey + "|" + historyId;
                            if (seen.add(key)) {
                                newKeys.add(key);
                                // Messages already covered by the previous cursor of the same epoch are skipped.
                                if (sameEpoch) {
                                    long number = message.id;
                                    // With cursor 120, n = 118 is skipped and n = 121 passes; n =
                                    // 0 is never skipped by this test.
                                    if (1L <= number && number <= inboxState.cursor) {
                                        continue;
                                    }
                                }
                                // In the same epoch every remaining message counts as fresh. After
                                // an epoch change, only messages with ts <= 0 or at most freshS
                                // seconds old are kept. For example, with 600 s a message 660000
                                // ms old is dropped, though its key is still recorded.
                                if (sameEpoch || ts <= 0L || currentTimeMillis - ts <= inboxAnswer.freshS * 1000L) {
                                    fresh.add(message);
                                }
                            }
                        }
                        // Only the last 200 seen keys are remembered.
                        List keys = newKeys.isEmpty() ? seenKeys : CollectionUtils.takeLast(200, CollectionUtils.plus(seenKeys, newKeys));
                        c = new InboxStep(fresh, InboxState.copy(advanced, null, 0L, keys, 3));
                    }
                    // Results apply only when no other writer replaced the state during the
                    // request (this is a reference comparison) and the inbox is still enabled.
                    // Otherwise both the notifications and the new cursor are discarded.
                    if (InboxStateHolder.state == inboxState && InboxStateHolder.isEnabled()) {
                        // Messages of the conversation that is currently open are not notified.
                        ArrayList visible = new ArrayList<>();
                        Iterator iterator = ((Iterable) c.fresh).iterator();
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            InboxMessage message = (InboxMessage) next;
                            OpenSession openSession = AppUtils.openSession;
                            if (openSession != null) {
                                String openSessionId = (String) openSession.session;
                                String openPlayerId = (String) openSession.playerId;
                                long openPeerId = openSession.peerId;
                                // A message is hidden only when its peer equals the open peer and
                                // either its session equals the open session or its recipient
                                // player id equals the trimmed open player id.
                                if (openPeerId > 0L && openPeerId == message.resolvePeer()) {
                                    if (openSessionId.equals(message.session)) {
                                        continue;
                                    }
                                    long toPlayerId = message.toPid;
                                    if (toPlayerId > 0L && Intrinsics.areEqual(StringUtils.trim(openPlayerId).toString(), String.valueOf(toPlayerId))) {
                                        continue;
                                    }
                                }
                            }
                            visible.add(next);
                        }
                        Context context = appContext;
                        if (!visible.isEmpty() && context != null) {
                            // The sound flag is read once, so every notification from this poll
                            // uses the same value; without sound they are posted silent.
                            boolean silent = !(Boolean) InboxStateHolder.soundState.getValue();
                            try {
                                PrivateMessageNotifier.createChannel(context);
                                // When the app's notifications are disabled nothing is posted, yet
                                // the state below still advances, so these messages are not shown
                                // later.
                                if (NotificationChecks.areNotificationsEnabled(new NotificationManagerWrapper(context).manager)) {
                                    NotificationManager notificationManager = context.getSystemService(NotificationManager.class);
                                    if (notificationManager != null) {
                                        HashSet activeIds;
                                        // The ids of active notifications go to the notifier; if
                                        // reading them fails, an empty set is used instead.
                                        try {
                                            StatusBarNotification[] activeNotifications = notificationManager.getActiveNotifications();
                                            ArrayList ids = new ArrayList<>(activeNotifications.length);
                                            for (StatusBarNotification notification : activeNotifications) {
                                                ids.add(Integer.valueOf(notification.getId()));
                                            }
                                            activeIds = CollectionsKt.toHashSet(ids);
                                        } catch (Exception e) {
                                            activeIds = new HashSet<>();
                                        }
                                        // Each group from JsonFieldsHelper.group gets its own
                                        // conversation notification, and the ungrouped remainder
                                        // gets one unread summary.
                                        MessageGroups groups = JsonFieldsHelper.group(visible);
                                        Iterator groupIterator = groups.groups.iterator();
                                        while (groupIterator.hasNext()) {
                                            PrivateMessageNotifier.notifyConversation(context, notificationManager, (List) groupIterator.next(), activeIds, silent);
                                        }
                                        if (!groups.ungrouped.isEmpty()) {
                                            PrivateMessageNotifier.notifyUnreadSummary(context, notificationManager, groups.ungrouped, activeIds, silent);
                                        }
                                    }
                                }
                            } catch (Exception e) {
                                // Notification failures do not stop polling.
                            }
                        }
                        // The state is stored only when it changed, which avoids a write on quiet
                        // polls. save reads the holder's fields, so the assignment must come
                        // before it.
                        if (!c.next.equals(inboxState)) {
                            AppComponents appComponents2 = core;
                            if (appComponents2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("core");
                                throw null;
                            }
                            InboxStateHolder.state = c.next;
                            InboxStateHolder.save(appComponents2);
                        }
                    }
                }
            }
            return 15000L;
        } catch (Throwable thrown) {
            // Rethrows the original throwable without wrapping, including checked ones such as an
            // UnsupportedEncodingException from URLEncoder.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it cannot fail and the original object is
        // thrown; the RuntimeException return type lets callers write throw.
        throw (T) thrown;
    }
}
