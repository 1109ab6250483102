/*
 * Polls a notices endpoint for the current account and device and merges the reply into three
 * places: the bell_inbox list of shell_prefs.json, the in-memory bell list held by
 * NotificationCache, and Android system notifications. checkNotices dereferences the static core
 * without a null check, so core must be assigned before it runs. appContext may stay null, and
 * then only the system notifications are skipped. Both checks read the same bell_dismissed list
 * through loadDismissedBells, so neither re-adds a key the user dismissed. checkPaywall makes no
 * request and works only from the cached license.
 */
package app.dashboard;

import app.bootstrap.AppComponents;
import app.collections.builders.JsonArrayBuilder;
import app.core.RequestBuilder;
import app.coroutines.BackgroundJob;
import app.coroutines.Coroutines;
import app.coroutines.RootJob;
import app.coroutines.internal.ContextScope;
import app.coroutines.scheduling.DispatcherPool;
import app.farm.AppUtils;
import app.farm.BatchPlanner;
import app.flow.FlowState;
import app.http.HttpRequest;
import app.http.HttpResponse;
import app.http.ResponseBody;
import app.http.connection.HttpCall;
import app.kvk3.BatteryTips;
import app.license.BotDataUtils;
import app.license.HttpConfig;
import app.license.LicenseManager;
import app.license.ServerResponses;
import app.game.JsonMappers;
import app.resources.LanguageRegistry;
import app.strings.TextJoin;
import app.text.StringUtils;
import app.ui.BellItem;
import app.ui.LinkExtractor;
import app.ui.LogLevel;
import app.ui.NotificationCache;
import app.notify.BigTextStyle;
import app.notify.NotificationBuilder;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import ru.ixnovia.app.MainActivity;

/**
 * Fetches server notices into the bell and system notifications, and keeps the paywall bell entry
 * in sync with the license state.
 */
public final class NoticeChecker {
    public static BackgroundJob pollJob;
    /**
     * Shared app components; both checks read it without a null check, so it must be set before
     * either runs.
     */
    public static AppComponents core;
    /**
     * May be null; checkNotices then still updates the inbox and the bell but posts no system
     * notification.
     */
    public static Context appContext;
    public static final ContextScope appScope;

    static {
        // Builds appScope once at class load from a root job plus the IO dispatcher pool context.
        RootJob rootJob = Coroutines.supervisorJob();
        appScope = Coroutines.scopeOf(BatteryTips.plusContext(rootJob, DispatcherPool.IO));
    }

    // Single request: notices not yet in the inbox are stored, and those not dismissed go to the bell;
    // unknown ones also raise a system notification.
    public static final void checkNotices() {
        // Any throwable, including checked ones from the HTTP call, leaves through sneakyThrow
        // unchanged, so callers must expect failures the signature does not declare.
        try {
            String accountId = LicenseManager.getAccountId(core.repository);
            String hwid = core.network.getHwid();
            // Without both identifiers no request is made and nothing changes.
            if (!StringUtils.isBlank(accountId) && !StringUtils.isBlank(hwid)) {
                // Each query value is URL-encoded, so an id containing & or = cannot split the
                // query string.
                String url = "https://api.example/v1/notices?account_id=" + ServerResponses.urlEncode(accountId)
                        + "&hwid=" + ServerResponses.urlEncode(hwid) + "&lang="
                        + ServerResponses.urlEncode(LanguageRegistry.getServerLanguage());
                RequestBuilder builder = new RequestBuilder(5);
                builder.url(url);
                builder.header("Accept", "application/json");
                builder.header("User-Agent", HttpConfig.userAgent);
                builder.get();
                HttpRequest request = builder.build();
                HttpResponse response = new HttpCall(HttpConfig.httpClient, request, false).execute();
                // Breaking out of this block means a failed or blank reply; control then falls to
                // the close after it and the method returns without touching any state.
                parsed: {
                    JSONObject root;
                    try {
                        ResponseBody body = response.body;
                        // A missing body is treated as empty text, which the next check turns into
                        // an early exit.
                        String bodyText = body != null ? body.string() : null;
                        if (bodyText == null) {
                            bodyText = "";
                        }
                        if (!response.isSuccessful() || StringUtils.isBlank(bodyText)) {
                            break parsed;
                        }
                        root = new JSONObject(bodyText);
                    } catch (Throwable e) {
                        // On a read or parse failure the response is closed with the error
                        // attached, and the error goes on to the outer handler.
                        BatteryTips.closeFinally(response, e);
                        throw e;
                    }
                    // The response is closed before any local state changes; everything after this
                    // works only on the parsed JSON.
                    BatteryTips.closeFinally(response, null);
                    List notices = ServerResponses.objectList("notices", root);
                    // An empty notice list ends the run without changing the inbox, the bell or
                    // any notification.
                    if (notices.isEmpty()) {
                        return;
                    }
                    JSONObject shellPrefs = core.charCache.readUiJson("shell_prefs.json");
                    // A missing prefs file or a missing bell_inbox key gives an empty id set, so
                    // every notice then counts as new.
                    JSONArray inbox = (shellPrefs == null ? new JSONObject() : shellPrefs).optJSONArray("bell_inbox");
                    Iterable inboxItems;
                    if (inbox == null) {
                        inboxItems = EmptyList.INSTANCE;
                    } else {
                        JsonArrayBuilder arrayBuilder = AppUtils.newBuilder();
                        int length = inbox.length();
                        for (int i = 0; i < length; i++) {
                            JSONObject item = inbox.optJSONObject(i);
                            // Entries that are not JSON objects are skipped and contribute no id.
                            if (item != null) {
                                arrayBuilder.add(item);
                            }
                        }
                        inboxItems = AppUtils.finishOrDefault(arrayBuilder);
                    }
                    ArrayList inboxIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inboxItems, 10));
                    for (JSONObject item : (Iterable<JSONObject>) inboxItems) {
                        // optString gives an empty string for an entry without an id, so such an
                        // entry adds the empty id to the set.
                        inboxIds.add(item.optString("id"));
                    }
                    // This set is taken before the inbox is rewritten below, so the notification
                    // step later compares against the inbox as it was when the run started.
                    Set existingIds = CollectionsKt.toSet(inboxIds);
                    scan: {
                        if (!notices.isEmpty()) {
                            Iterator iterator = notices.iterator();
                            JSONObject notice;
                            // The loop stops at the first notice whose id is not in the inbox; for
                            // inbox {a, b}, notices [a, b] break out with no write, while [a, c]
                            // stop at c and write.
                            do {
                                if (!iterator.hasNext()) {
                                    break scan;
                                }
                                notice = (JSONObject) iterator.next();
                            } while (existingIds.contains(ServerResponses.firstString(notice, "id")));
                            // At least one notice is not in the inbox yet.
                            AppComponents components = core;
                            if (!notices.isEmpty()) {
                                // The whole notice list is handed to the shell_prefs.json updater,
                                // not only the notices that were new.
                                JsonMappers update = new JsonMappers(2, notices);
                                components.charCache.updateUiJson("shell_prefs.json", update);
                            }
                        }
                    }
                    Set dismissed = loadDismissedBells(core);
                    // A snapshot of the current bell list, indexed by id so each notice can look
                    // up its previous bell text.
                    Iterable bellItems = (Iterable) ((FlowState) NotificationCache.itemsHolder.state).getValue();
                    int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(bellItems, 10));
                    // Capacity has a floor of 16; if two bell items share an id, the later one
                    // wins.
                    LinkedHashMap bellsById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
                    for (Object item : bellItems) {
                        bellsById.put(((BellItem) item).id, item);
                    }
                    Context context = appContext;
                    for (JSONObject notice : (List<JSONObject>) notices) {
                        String id = ServerResponses.firstString(notice, "id");
                        // The prefix keeps notice keys apart from other bell keys such as paywall,
                        // and dismissal is checked on the prefixed key; id 7 becomes notice:7.
                        String bellId = "notice:".concat(id);
                        if (!dismissed.contains(bellId)) {
                            String title = ServerResponses.firstString(notice, "title");
                            if (StringUtils.isBlank(title)) {
                                // A blank title falls back to the translated generic message
                                // label.
                                title = LanguageRegistry.translate("Сообщение");
                            }
                            String text = ServerResponses.firstString(notice, "body");
                            String bellText = TextJoin.concat(title, ": ", text);
                            BellItem existing = (BellItem) bellsById.get(bellId);
                            // A bell is inserted only when none exists for the key or its text
                            // changed; title Hi with body Update gives Hi: Update, and a later
                            // poll with the same text leaves the bell untouched.
                            if (!Intrinsics.areEqual(existing != null ? existing.text : null, bellText)) {
                                NotificationCache.insertFront(new BellItem(bellId, bellText, LogLevel.INFO, null, null, 56));
                            }
                            // A system notification goes out only for a non-blank id that was
                            // absent from the inbox read at the start of this run; dismissed
                            // notices never reach this point.
                            if (context != null && !StringUtils.isBlank(id) && !existingIds.contains(id)
                                    && !StringUtils.isBlank(id)
                                    && (!StringUtils.isBlank(title) || !StringUtils.isBlank(text))) {
                                // Exceptions while building or posting are swallowed per notice,
                                // so one failing notice does not stop the remaining ones.
                                try {
                                    NotificationManager nm = context.getSystemService(NotificationManager.class);
                                    // The channel is created only when it does not exist yet;
                                    // later runs reuse it.
                                    if (nm != null && nm.getNotificationChannel("site_notices") == null) {
                                        String name = LanguageRegistry.translate("Сообщение");
                                        NotificationChannel ch = new NotificationChannel("site_notices", name, 4);
                                        ch.setDescription(LanguageRegistry.translate("Сообщение"));
                                        nm.createNotificationChannel(ch);
                                    }
                                    // When the body contains a link, tapping opens that link;
                                    // otherwise tapping opens the main activity.
                                    String firstLink = LinkExtractor.firstLink(text);
                                    Intent launchIntent;
                                    if (firstLink != null) {
                                        Uri uri = Uri.parse(firstLink);
                                        launchIntent = new Intent("android.intent.action.VIEW", uri).addFlags(268435456);
                                    } else {
                                        launchIntent = new Intent(context, MainActivity.class).addFlags(805306368);
                                    }
                                    Intrinsics.checkNotNull(launchIntent);
                                    PendingIntent pi = PendingIntent.getActivity(context,
                                            (id.hashCode() & 0x7fff) + 20000, launchIntent, 201326592);
                                    if (StringUtils.isBlank(title)) {
                                        title = LanguageRegistry.translate("Сообщение");
                                    }
                                    if (StringUtils.isBlank(text)) {
                                        // A blank body falls back to the title, so the expanded
                                        // notification always shows text.
                                        text = title;
                                    }
                                    NotificationBuilder notificationBuilder = new NotificationBuilder(context, "site_notices");
                                    notificationBuilder.notification.icon = 2130968616;
                                    // The title, the short text and the expanded text all pass
                                    // through limitLength before display.
                                    notificationBuilder.contentTitle = NotificationBuilder.limitLength(title);
                                    notificationBuilder.contentText = NotificationBuilder.limitLength(text);
                                    BigTextStyle bigStyle = new BigTextStyle(0);
                                    bigStyle.bigText = NotificationBuilder.limitLength(text);
                                    notificationBuilder.setStyle(bigStyle);
                                    notificationBuilder.setFlag(16);
                                    notificationBuilder.priority = 1;
                                    notificationBuilder.contentIntent = pi;
                                    Notification notification = notificationBuilder.build();
                                    NotificationManager nm2 = context.getSystemService(NotificationManager.class);
                                    if (nm2 == null) {
                                        // Without a manager this notice is not posted and the loop
                                        // moves on to the next one.
                                        continue;
                                    }
                                    nm2.notify((id.hashCode() & 0x7fff) + 20000, notification);
                                } catch (Exception e) {}
                            }
                        }
                    }
                    return;
                }
                // Reached only through the break above; the success path closed the response
                // earlier and returned.
                BatteryTips.closeFinally(response, null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Removes the paywall bell entry while the license is active, otherwise adds it unless the user
    // dismissed it.
    public static final void checkPaywall() {
        // The cached license is read once and passed to both the activity check and the status
        // text, so both see the same snapshot.
        JSONObject userInfo = core.repository.getCachedLicense();
        if (LicenseManager.isLicenseActive(core.repository, userInfo)) {
            // An active license clears the entry even if the user never dismissed it.
            NotificationCache.removeById("paywall");
        } else {
            // A dismissed paywall stays hidden for as long as its key remains in bell_dismissed.
            if (!loadDismissedBells(core).contains("paywall")) {
                String statusText = BotDataUtils.describeAccess(LicenseManager.computeStatus(core.repository, userInfo));
                String msg = TextJoin.concat(statusText, " — ", LanguageRegistry.translate("оформите тариф, чтобы снова подключать персонажей и запускать скрипты"));
                // Uses the fixed key paywall at error level; the message is the status
                // description, a dash, then the translated prompt to take a plan.
                NotificationCache.insertFront(new BellItem("paywall", msg, LogLevel.ERROR, null, null, 56));
            }
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to an erased type variable lets any Throwable be thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and the
        // method never returns.
        throw (T) thrown;
    }

    /** The bell keys the user dismissed: the "bell_dismissed" list of shell_prefs.json; blank entries are skipped. */
    public static java.util.Set<String> loadDismissedBells(AppComponents core) {
        // A linked set keeps file order and drops repeats; with no prefs file or no list the
        // result is empty.
        java.util.LinkedHashSet<String> keys = new java.util.LinkedHashSet<>();
        org.json.JSONObject prefs = core.charCache.readUiJson("shell_prefs.json");
        org.json.JSONArray array = prefs == null ? null : prefs.optJSONArray("bell_dismissed");
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String key = array.optString(i);
                // Keys made only of whitespace are dropped, but the keys that are kept are stored
                // untrimmed.
                if (!key.trim().isEmpty()) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }
}
