/*
 * Finds player e-mails that the license server reports as also used by another license and posts
 * one warning notification per such e-mail. syncSharedEmails gathers roster aliases and live
 * sessions, sends hashed, deduplicated e-mails with an online flag to LicenseManager.liveCheck,
 * and stores the acknowledged hashes and the next deadline in the shared RequestState.
 * updateSharedEmails then expires that payload, publishes it to emailsState, withdraws
 * notifications whose hash is gone and adds new ones. In this class every RequestState field is
 * read or written inside synchronized(state).
 */
package app.roster;

import java.io.File;
import java.time.LocalDateTime;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.kvk3.BatteryTips;
import app.license.EmailUtils;
import app.license.GameSession;
import app.license.LicenseManager;
import app.license.RequestState;
import app.license.SharedEmailChar;
import app.license.SharedEmailSession;
import app.resources.LanguageRegistry;
import app.ui.BellItem;
import app.ui.ComposeUtils;
import app.ui.LogLevel;
import app.ui.NotificationCache;
import app.update.ConnectionManager;
import app.update.EngineState;
import app.update.LicenseRepository;

public final class SharedEmailSync {
    public static volatile File cacheFile = null;
    public static final AtomicBoolean initialized = new AtomicBoolean(false);
    /**
     * This object is both the lock and the store for deadline, interval, payload and failure-log
     * timing.
     */
    public static final RequestState state = new RequestState();
    public static final i2.H_2 emailsState;
    public static final i2.H_2 pendingState;
    /**
     * Maps each notification id, "shared-email:" plus an acknowledged hash, to the plain e-mail
     * shown in it, so updateSharedEmails can find and withdraw stale notifications.
     */
    public static final ConcurrentHashMap sentMessages;
    public static final i2.r_2 emailsProperty;
    public static final i2.r_2 pendingProperty;
    public static final k2.c_2 scope;

    static {
        f2.p0_2 parentJob = f2.z_2.b();
        scope = f2.z_2.a(BatteryTips.plusContext(parentJob, m2.d.f));
        // Both flows start with the empty set, so readers see no shared or pending ids until the
        // first update.
        java.util.Set emptySet = EmptySet.INSTANCE;
        emailsState = i2.x_2.b(emptySet);
        pendingState = i2.x_2.b(emptySet);
        sentMessages = new ConcurrentHashMap();
        emailsProperty = new i2.r_2(emailsState);
        pendingProperty = new i2.r_2(pendingState);
    }

    /**
     * First it refreshes from current state. It then checks for a running engine, a due time, a
     * licence account id, an active license and at least one character with e-mails; any failed
     * check returns without a request.
     */
    public static final void syncSharedEmails(AppComponents comps) throws JSONException {
        long now = System.currentTimeMillis();
        // The refresh runs before any early return, so expiry and notification cleanup still
        // happen when the engine is stopped or no request is due.
        updateSharedEmails(comps, now);
        boolean cond = ((EngineState) ((i2.H_2) ConnectionManager.readOnlyState.d).getValue()).isRunning();
        if (!cond) {
            return;
        }
        RequestState lock = state;
        boolean due;
        synchronized (lock) {
            // The deadline is reset after every attempt, successful or not, so it paces requests
            // whatever their outcome.
            due = now >= lock.deadline;
        }
        if (!due) {
            return;
        }
        LicenseManager licenseManager = comps.repository;
        if (LicenseManager.getAccountId(licenseManager).length() == 0) {
            return;
        }
        if (!LicenseManager.isLicenseActive(licenseManager, licenseManager.getCachedLicense())) {
            return;
        }
        Iterable list = AccountSyncManager.loadCharacterList(AccountSyncManager.INSTANCE, comps);
        ArrayList sharedChars = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (Object item : list) {
            RosterChar it = (RosterChar) item;
            sharedChars.add(new SharedEmailChar(it.source.playerId, it.source.uniqueAliases()));
        }
        ArrayList sharedChars2 = new ArrayList();
        for (Object element : sharedChars) {
            SharedEmailChar it2 = (SharedEmailChar) element;
            if (!it2.emails.isEmpty()) {
                sharedChars2.add(element);
            }
        }
        if (sharedChars2.isEmpty()) {
            return;
        }
        Iterable sessionValues = ((Map) ((i2.H_2) LicenseRepository.sessions.d).getValue()).values();
        ArrayList sessions = new ArrayList(CollectionsKt.collectionSizeOrDefault(sessionValues, 10));
        for (Object item : sessionValues) {
            GameSession it3 = (GameSession) item;
            String str = it3.email;
            String str2 = it3.playerId;
            boolean z = it3.connected;
            JSONObject jSONObject = it3.raw;
            // reconnecting is read from the session's raw JSON and counts as false when absent.
            sessions.add(new SharedEmailSession(str, str2, z, jSONObject.optBoolean("reconnecting", false)));
        }
        // Every e-mail of each player, keyed by the trimmed player id.
        HashMap allByHash = new HashMap();
        for (Object element : sharedChars2) {
            SharedEmailChar it4 = (SharedEmailChar) element;
            String key = StringsKt.trim(it4.playerId).toString();
            // Blank player ids are left out of the map, so their e-mails never become siblings of
            // a live session, though they still enter seen below.
            if (key.length() > 0) {
                List playerEmails = (List) allByHash.get(key);
                if (playerEmails == null) {
                    playerEmails = new ArrayList();
                    allByHash.put(key, playerEmails);
                }
                playerEmails.addAll(it4.emails);
            }
        }
        // Normalized e-mails of players with a live or reconnecting session.
        HashSet okHashes = new HashSet();
        for (Object element : sessions) {
            SharedEmailSession it5 = (SharedEmailSession) element;
            // Sessions that are neither connected nor reconnecting contribute nothing to the
            // online set.
            if (!it5.connected && !it5.reconnecting) {
                continue;
            }
            String norm = EmailUtils.normalizeEmail(it5.email);
            // An empty normalized form marks an unusable address, which is skipped instead of
            // being added as an empty entry.
            if (norm.length() <= 0) {
                norm = null;
            }
            if (norm != null) {
                okHashes.add(norm);
            }
            // A live session marks every e-mail of the same player online, not only its own; for
            // example, if a player has a@x and b@x and only a@x is connected, both go into
            // okHashes.
            List siblings = (List) allByHash.get(StringsKt.trim(it5.playerId).toString());
            if (siblings != null) {
                for (Object sibling : siblings) {
                    String normSibling = EmailUtils.normalizeEmail((String) sibling);
                    if (normSibling.length() <= 0) {
                        normSibling = null;
                    }
                    if (normSibling != null) {
                        okHashes.add(normSibling);
                    }
                }
            }
        }
        // The LinkedHashSet removes duplicates across characters while keeping first-seen order.
        LinkedHashSet seen = new LinkedHashSet();
        for (Object element : sharedChars2) {
            for (Object email : ((SharedEmailChar) element).emails) {
                String norm2 = EmailUtils.normalizeEmail((String) email);
                if (norm2.length() <= 0) {
                    norm2 = null;
                }
                if (norm2 != null) {
                    seen.add(norm2);
                }
            }
        }
        JSONArray hashes = new JSONArray();
        ArrayList onlineFirst = new ArrayList();
        // Online e-mails are placed ahead of offline ones, and each group keeps the order from
        // seen.
        for (Object element : seen) {
            if (okHashes.contains((String) element)) {
                onlineFirst.add(element);
            }
        }
        ArrayList offline = new ArrayList();
        for (Object element : seen) {
            if (!okHashes.contains((String) element)) {
                offline.add(element);
            }
        }
        for (Object element : (List) I1.n_2.z1(I1.n_2.r1(onlineFirst, offline), 300)) {
            String e = (String) element;
            // Each entry carries only the e-mail's hash under h and its online flag under on,
            // never the plain address.
            hashes.put(new JSONObject().put("h", EmailUtils.hashEmail(e)).put("on", okHashes.contains(e)));
        }
        a2.c_2 indices = a.a_2.W0(0, hashes.length());
        // sentHashes takes the h value of each built entry, with an empty string for a missing
        // one, so it lists exactly what was sent.
        ArrayList sentHashes = new ArrayList(CollectionsKt.collectionSizeOrDefault(indices, 10));
        a2.d iterator = indices.iterator();
        while (iterator.hasRemaining) {
            JSONObject entry = hashes.optJSONObject(iterator.nextInt());
            String string = entry != null ? entry.optString("h") : null;
            if (string == null) {
                string = "";
            }
            sentHashes.add(string);
        }
        String fail = "";
        JSONObject resp = null;
        try {
            resp = licenseManager.liveCheck(hashes);
        } catch (Exception e2) {
            String simpleName = e2.getClass().getSimpleName();
            String message = e2.getMessage();
            fail = A.q_2.z(simpleName, ": ", message == null ? "" : message);
        }
        long nowRecv = System.currentTimeMillis();
        // Only a response with ok true stores results and breaks out of this block; an exception,
        // a null response or an ok that is false or missing all fall through to the failure
        // handling.
        done: {
            if (resp != null) {
                RequestState lock2 = state;
                synchronized (lock2) {
                    if (resp.optBoolean("ok", false)) {
                        // A returned entry is trimmed, lowercased with Locale.ROOT and accepted
                        // only if it was sent in this request; for example " AB12 " becomes "ab12"
                        // and counts only if "ab12" is in sentHashes.
                        HashSet allowedOrd = CollectionsKt.toHashSet(sentHashes);
                        HashSet acked = new HashSet();
                        JSONArray shared = resp.optJSONArray("shared");
                        if (shared != null) {
                            int length = shared.length();
                            for (int i = 0; i < length; i++) {
                                String e3 = shared.optString(i);
                                Intrinsics.checkNotNullExpressionValue(e3, "optString(...)");
                                String trimmed = StringsKt.trim(e3).toString();
                                Locale locale = Locale.ROOT;
                                Intrinsics.checkNotNullExpressionValue(locale, "ROOT");
                                String lower = trimmed.toLowerCase(locale);
                                Intrinsics.checkNotNullExpressionValue(lower, "toLowerCase(...)");
                                if (lower.length() > 0 && allowedOrd.contains(lower)) {
                                    acked.add(lower);
                                }
                            }
                        }
                        // The acknowledged set replaces the whole previous payload, and startedAt
                        // records when it arrived, which updateSharedEmails uses for expiry.
                        lock2.payload = acked;
                        lock2.startedAt = nowRecv;
                        lock2.started = true;
                        // The server sets the interval in seconds; for example 300 puts the next
                        // deadline at nowRecv + 300000 ms.
                        lock2.intervalSeconds = EmailUtils.parseNextDelay(resp);
                        lock2.deadline = lock2.intervalSeconds * 1000L + nowRecv;
                        break done;
                    }
                }
            }
            RequestState lock3 = state;
            synchronized (lock3) {
                // On failure the last stored interval is reused, so retries keep the pace last set
                // by the server.
                lock3.deadline = lock3.intervalSeconds * 1000L + nowRecv;
                // Log a failure at most once an hour.
                if (lock3.finished && nowRecv - lock3.updatedAt < 3600000L) {
                    break done;
                }
                // finished and updatedAt are set under the lock before the write, so a second
                // failure in the same hour sees them and skips logging.
                lock3.finished = true;
                lock3.updatedAt = nowRecv;
            }
            // A null response or ok false leaves fail blank, so a fixed text saying the response
            // had no ok is logged instead.
            if (StringsKt.isBlank(fail)) {
                fail = "ответ без ok";
            }
            try {
                // Missing parent directories are created before the append; any error while
                // writing is caught and handed to BattleUtils.toFailure.
                File errFile = (File) comps.storage.botErrorsLog;
                File errDir = errFile.getParentFile();
                if (errDir != null) {
                    errDir.mkdirs();
                }
                String line = LocalDateTime.now() + "  shared-email: запрос /v1/license/live не удался — " + fail + "\n";
                FilesKt.appendText(errFile, line, kotlin.text.Charsets.UTF_8);
            } catch (Throwable it10) {
                BattleUtils.toFailure(it10);
            }
        }
        // A second refresh at receive time publishes the new payload and its notifications at
        // once, instead of waiting for the next call.
        updateSharedEmails(comps, nowRecv);
    }

    /**
     * Expires the stored payload, publishes a copy to emailsState, withdraws notifications for
     * hashes no longer present, and warns once about each newly acknowledged hash that maps to a
     * roster alias. now must be in System.currentTimeMillis milliseconds, because it is compared
     * with startedAt.
     */
    public static void updateSharedEmails(AppComponents comps, long now) {
        Set ready;
        RequestState lock = state;
        synchronized (lock) {
            // Confirmed shared e-mails expire when not confirmed within ten minutes.
            if (!((Collection) lock.payload).isEmpty() && (!lock.started || now - lock.startedAt > 600000L)) {
                lock.payload = EmptySet.INSTANCE;
            }
            // A copy is taken under the lock so that the rest of the method runs without holding
            // it.
            ready = CollectionsKt.toSet((Iterable) lock.payload);
        }
        i2.H_2 noticeFlowHolder = emailsState;
        // emailsState is written only when the set has changed, so repeated calls with the same
        // hashes leave it untouched.
        if (!ready.equals(noticeFlowHolder.getValue())) {
            noticeFlowHolder.k(null, ready);
        }
        Set keys = ((AbstractMap) sentMessages).keySet();
        Intrinsics.checkNotNullExpressionValue(keys, "<get-keys>(...)");
        ArrayList stale = new ArrayList();
        for (Object element : keys) {
            String it = (String) element;
            Intrinsics.checkNotNull(it);
            // A notification is stale when the part of its id after "shared-email:" is no longer
            // in ready; it is then removed from both sentMessages and NotificationCache.
            if (!ready.contains(StringsKt.removePrefix(it, "shared-email:"))) {
                stale.add(element);
            }
        }
        for (Object element : stale) {
            String key = (String) element;
            sentMessages.remove(key);
            Intrinsics.checkNotNull(key);
            NotificationCache.removeById(key);
        }
        // With nothing acknowledged there is nothing to announce, so the roster is not loaded.
        if (ready.isEmpty()) {
            return;
        }
        Iterable list = AccountSyncManager.loadCharacterList(AccountSyncManager.INSTANCE, comps);
        HashMap hashToEmail = new HashMap();
        for (Object element : list) {
            RosterChar it2 = (RosterChar) element;
            for (Object alias : it2.source.uniqueAliases()) {
                String email = (String) alias;
                String hash = EmailUtils.hashEmail(email);
                if (hash.length() <= 0) {
                    hash = null;
                }
                if (hash != null) {
                    // putIfAbsent keeps the first alias when two produce the same hash, and empty
                    // hashes are skipped.
                    hashToEmail.putIfAbsent(hash, email);
                }
            }
        }
        for (Object element : ready) {
            String email2 = (String) element;
            // ready holds hashes, so this lookup returns the plain e-mail, stored in hash2; a hash
            // with no matching roster alias gets no notification.
            String hash2 = (String) hashToEmail.get(email2);
            if (hash2 == null) {
                continue;
            }
            RequestState lock2 = state;
            boolean zAdd;
            synchronized (lock2) {
                // pending.add is false for a hash seen before, so each hash is announced at most
                // once, and nothing in this class removes entries from pending.
                zAdd = email2 != null && email2.length() != 0 && lock2.pending.add(email2);
            }
            if (zAdd) {
                String messageId = ComposeUtils.concatStrings("shared-email:", email2);
                // The id is recorded so that the stale pass above can withdraw this notification
                // once its hash leaves the payload.
                sentMessages.put(messageId, hash2);
                String text = LanguageRegistry.format("Почта {0} подключена и в другой лицензии — персонажи будут выбивать друг друга. Оставьте её только в одной лицензии.", hash2);
                NotificationCache.insertFront(new BellItem(messageId, text, LogLevel.WARN, null, null, 56));
            }
        }
    }
}
