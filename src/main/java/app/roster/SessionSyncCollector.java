/*
 * Keeps account connection state in AccountSyncManager in step with two streams: the set of
 * pending job keys and the map of game sessions. Each emission is diffed against the previous
 * value in appScope.element, which is then replaced, so the first emission compares against
 * whatever element held at construction. Keys of the form "connect:" plus an account drive most
 * updates. The set pass stamps leaving connect, disconnect-all and batch keys in lastActive. The
 * map pass uses those stamps to hold back a drop error for 15 seconds.
 */
package app.roster;

import kotlin.jvm.internal.Ref.ObjectRef;
import app.farm2.JobManager;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.text.StringUtils;
import app.ui.ComposeUtils;
import app.ui.MainViewModel;
import app.update.EngineState;
import app.update.EngineStore;
import kotlin.Unit;
import collections.SetOps;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import flows.FlowCollector;
import flows.ObservableState;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.text.StringsKt;

/**
 * Flow collector with two modes, chosen by constructor argument order. Kind 0 receives the set of
 * pending job keys; kind 1 receives the map of sessions. Both diff against appScope.element and
 * then replace it.
 */
public final class SessionSyncCollector implements FlowCollector {
    public final int kind;
    public final ObjectRef appScope;
    public final MainViewModel state;
    /**
     * Kind 0 writes stamps here and kind 1 reads them through isRecentlyActive. The two collectors
     * see each other's stamps only when both were built with the same map.
     */
    public final HashMap lastActive;

    public SessionSyncCollector(ObjectRef fileLockHolder, MainViewModel mainViewModel, HashMap hashMap) {
        this.kind = 1;
        this.appScope = fileLockHolder;
        this.state = mainViewModel;
        this.lastActive = hashMap;
    }

    public SessionSyncCollector(ObjectRef fileLockHolder, HashMap hashMap, MainViewModel mainViewModel) {
        this.kind = 0;
        this.appScope = fileLockHolder;
        this.lastActive = hashMap;
        this.state = mainViewModel;
    }

    // True while the action is pending or was seen within the last 15 seconds
    public static final boolean isRecentlyActive(MainViewModel mainViewModel, long now, HashMap hashMap, String key) {
        if (!mainViewModel.getPendingJobs().contains(key)) {
            // A key never recorded counts as seen at time 0, so unless it is pending it is not
            // recent. Example: seen at 100000 and now 112000 gives 12000, which is within 15000,
            // so true. Now 120001 gives 20001, so false.
            Long seenAt = (Long) hashMap.get(key);
            if (now - (seenAt != null ? seenAt.longValue() : 0L) > 15000L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final Object emit(Object value, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Set<String> set = (Set) value;
                long currentTimeMillis = System.currentTimeMillis();
                // Keys present last time but absent now have left the pending set. Their time is
                // stamped so the session pass can treat a drop right after them as expected.
                for (String key : (Iterable<String>) CollectionsKt.subtract((Set) this.appScope.element, (Iterable) set)) {
                    if (StringsKt.startsWith(key, "connect:", false) || key.equals("disconnect-all") || key.equals("batch")) {
                        this.lastActive.put(key, new Long(currentTimeMillis));
                    }
                }
                // This computes the same difference again. Each connect key that left drops its
                // account from AccountSyncManager.appScope and decides the account's error text.
                for (String removedKey : (Iterable<String>) SetOps.minus((Set) this.appScope.element, (Iterable) set)) {
                    if (StringsKt.startsWith(removedKey, "connect:", false)) {
                        String account = StringUtils.removePrefix(removedKey, "connect:");
                        AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
                        AccountSyncManager.appScope.remove(account);
                        GameSession gameSession = (GameSession) this.state.getSessions().get(account);
                        // An account without a tracking session gets the view model's error
                        // message, but only when an error is shown and non-blank; otherwise its
                        // error is left as it was. A tracking session clears the error to empty.
                        if (gameSession == null || !gameSession.isTracking) {
                            if (this.state.getErrorShown() && !StringUtils.isBlank(this.state.getErrorMessage())) {
                                AccountSyncManager.setError(account, this.state.getErrorMessage());
                            }
                        } else {
                            AccountSyncManager.setError(account, "");
                        }
                    }
                }
                Iterable<String> added = SetOps.minus(set, (Iterable) ((Set) this.appScope.element));
                ArrayList addedConnects = new ArrayList();
                for (Object item : added) {
                    if (StringsKt.startsWith((String) item, "connect:", false)) {
                        addedConnects.add(item);
                    }
                }
                for (String addedKey : (ArrayList<String>) addedConnects) {
                    // putIfAbsent keeps the earlier start time if the account already had an
                    // entry.
                    AccountSyncManager.appScope.putIfAbsent(StringUtils.removePrefix(addedKey, "connect:"), Long.valueOf(currentTimeMillis));
                }
                AccountSyncManager accountSyncManager3 = AccountSyncManager.INSTANCE;
                Iterable iterable = (Iterable) set;
                ArrayList connectKeys = new ArrayList();
                for (Object item : iterable) {
                    if (StringsKt.startsWith((String) item, "connect:", false)) {
                        connectKeys.add(item);
                    }
                }
                ArrayList accounts = new ArrayList(CollectionsKt.collectionSizeOrDefault(connectKeys, 10));
                Iterator iterator = connectKeys.iterator();
                while (iterator.hasNext()) {
                    accounts.add(StringUtils.removePrefix((String) iterator.next(), "connect:"));
                }
                // processedKeys is rebuilt from every connect key in the new set, not only the
                // added ones. Example: previous {connect:a, batch} and new {connect:b}: a and
                // batch get stamped, a leaves appScope, b is put with the current time, and
                // processedKeys becomes {b}.
                AccountSyncManager.processedKeys = CollectionsKt.toSet(accounts);
                // Replaced last, because every diff above must read the previous set.
                this.appScope.element = set;
                return unit;
            default:
                Map map = (Map) value;
                boolean isRunning = ((EngineState) ((kotlinx.coroutines.flow.StateFlow) EngineStore.current.flow).getValue()).isRunning();
                ObjectRef fileLockHolder = this.appScope;
                // The drop check runs only while the engine is running. The element is still replaced
                // below in either case, so a restart does not diff against a map older than the
                // last emission.
                if (isRunning) {
                    long now = System.currentTimeMillis();
                    for (Map.Entry entry : (Set<Map.Entry>) ((Map) fileLockHolder.element).entrySet()) {
                        String key = (String) entry.getKey();
                        GameSession previous = (GameSession) entry.getValue();
                        GameSession current = (GameSession) map.get(key);
                        // A drop means the previous session had a non-blank playerId and was
                        // tracking or live, while the new one is missing or neither tracking nor
                        // live.
                        if (previous != null && !StringUtils.isBlank(previous.playerId) && (previous.isTracking || previous.isLive())
                                && (current == null || !current.isTracking) && (current == null || !current.isLive())) {
                            String connectKey = ComposeUtils.concat("connect:", key);
                            MainViewModel mainViewModel = this.state;
                            HashMap hashMap = this.lastActive;
                            // A pending or recent connect job for this key, or a pending or recent
                            // disconnect-all or batch job, accounts for the drop, so no error is
                            // set.
                            if (!isRecentlyActive(mainViewModel, now, hashMap, connectKey)
                                    && !isRecentlyActive(mainViewModel, now, hashMap, "disconnect-all")
                                    && !isRecentlyActive(mainViewModel, now, hashMap, "batch")) {
                                AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
                                // Keys in the stateFlows set are skipped, and so is a key whose
                                // part before '|' is an active player in JobManager. Only the
                                // remaining keys get the translated drop message.
                                if (!((Set) ((kotlinx.coroutines.flow.StateFlow) AccountSyncManager.stateFlows.flow).getValue()).contains(key)) {
                                    String accountPart = StringUtils.substringBefore(key, '|');
                                    JobManager jobManager = JobManager.INSTANCE;
                                    if (jobManager.isActivePlayer(accountPart)) {
                                        continue;
                                    }
                                    List languages = LanguageRegistry.entries;
                                    AccountSyncManager.setError(key, LanguageRegistry.translate("Сессия оборвалась."));
                                }
                            }
                        }
                    }
                    // A session that is now tracking with a non-blank playerId, after being absent
                    // or not tracking, has its error cleared.
                    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                        String playerId = (String) entry.getKey();
                        GameSession session = (GameSession) entry.getValue();
                        if (session.isTracking && !StringUtils.isBlank(session.playerId)) {
                            GameSession previous = (GameSession) ((Map) fileLockHolder.element).get(playerId);
                            if (previous != null && previous.isTracking) {
                                continue;
                            }
                            AccountSyncManager accountSyncManager = AccountSyncManager.INSTANCE;
                            AccountSyncManager.setError(playerId, "");
                        }
                    }
                }
                fileLockHolder.element = map;
                return unit;
        }
    }
}
