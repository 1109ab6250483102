package app.roster;

import app.bootstrap.AppComponents;
import app.license.Entitlements;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.LicenseManager;
import app.update.LicenseRepository;

import java.io.File;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.StateFlow;

/**
 * The character roster of all mail accounts: the list shown and run (within the plan's limit),
 * the per-account status text, the accounts being connected, and the queue that runs roster
 * edits one after another.
 */
public final class AccountSyncManager {
    /** Whether stats are saved on disconnect (roster prefs "statsOnDisconnect", "1" when absent). */
    public static final app.flow.NoticeFlowHolder enabledFlag = app.flow.NoticeFlows.create(Boolean.TRUE);
    public static final AccountSyncManager INSTANCE = new AccountSyncManager();

    public static final k2.c_2 scope = f2.z_2.a(f2.z_2.b().plus(Dispatchers.getIO()));

    // Roster edits run one at a time, in the order they were queued.
    private static final ExecutorService queue = Executors.newSingleThreadExecutor();

    public static final Object LOCK = new Object();

    // the lock under the name the edits read
    public static final Object lock = LOCK;

    /** Whether the roster may sync for these components (set at start). */
    public static volatile U1.c_2 handler;

    /** Called when all sessions were ended, so the restorer drops its queue (set at start). */
    public static volatile U1.a_2 supplier;

    public static volatile AppComponents core;

    /** Status text per account key; an empty text removes it. */
    public static final i2.H_2 errors = i2.x_2.b(new LinkedHashMap());

    public static final StateFlow<Map<String, String>> errorView = (StateFlow) errors;

    /** Keys of the accounts being connected now. */
    public static final i2.H_2 inProgressKeys = i2.x_2.b(new LinkedHashSet());

    public static final StateFlow<Set<String>> inProgressView = (StateFlow) inProgressKeys;

    public static final i2.r_2 inProgress = new i2.r_2(inProgressKeys);

    public static final i2.r_2 stateFlows = inProgress;

    /** The kept characters of each account (lower-case email to its KeepState), and its read-only view. */
    public static final i2.H_2 keepIds = i2.x_2.b(new LinkedHashMap());
    public static final i2.r_2 keepView = new i2.r_2(keepIds);

    /** Keys of the accounts whose session the engine lists. */
    public static volatile Set<String> processedKeys = new LinkedHashSet();

    /** When each account's connect was asked for, shown as the time it has been connecting. */
    public static final ConcurrentHashMap connectStartTimes = new ConcurrentHashMap();

    public static final ConcurrentHashMap appScope = connectStartTimes;

    /** Start of each /connect request still running. */
    public static final ConcurrentHashMap lastRequestTimes = new ConcurrentHashMap();

    /** Per account key: the session return setting, its minutes, and auto-connect. */
    public static final i2.H_2 lastSyncMap = i2.x_2.b(new LinkedHashMap());
    public static final i2.H_2 notifyMap = i2.x_2.b(new LinkedHashMap());
    public static final i2.H_2 autoConnectMap = i2.x_2.b(new LinkedHashMap());

    // The android user of users.json as last edited here (null until the first edit).
    public static final i2.H_2 accountState = i2.x_2.b(null);

    /** The characters of all accounts (the repository's list). */
    public static final StateFlow<List<GameCharacter>> accounts = LicenseRepository.characters;

    /** The engine's sessions by the key of their character (the repository's flow). */
    public static final StateFlow<Map<String, GameSession>> liveSessions = LicenseRepository.sessionsByKey;

    private static AccountStore storage;

    /** The reconnect queue's entries as the roster last published them (CoreCheckLambda). */
    public static final flows.ObservableState sessionState = G.d.mutableStateOf((Object) new java.util.ArrayList());

    /** The key of the character the roster selected last. */
    public static volatile String currentCharacterKey = "";

    private AccountSyncManager() {
    }

    /**
     * Keeps the components the roster works with; called once at start. The shared e-mail check gets its cache
     * file (the acknowledged shared e-mails) and loads it once.
     */
    public final void init(AppComponents components) {
        core = components;
        if (SharedEmailSync.initialized.compareAndSet(false, true)) {
            SharedEmailSync.cacheFile = new File((File) components.storage.dataDir, "ui/shared_emails.json");
            f2.z_2.t(SharedEmailSync.scope, null, null, new CacheFileLoader(SharedEmailSync.cacheFile, null), 3);
        }
    }

    public static void start(AppComponents components) {
        INSTANCE.init(components);
    }

    /** The account store over the components' data directory, made once. */
    public final AccountStore getStorage(AppComponents components) {
        synchronized (LOCK) {
            if (storage == null) {
                storage = new AccountStore((File) components.storage.dataDir, components.charCache);
            }
            return storage;
        }
    }

    /** The queue of characters waiting to connect again (CharacterRestorer's). */
    public final app.queue.SessionQueue getStateFlow(AppComponents components) {
        return app.update.CharacterRestorer.sessions;
    }

    /** Stores the kept characters of each account: account email to the kept player ids. */
    public final void saveAll(AppComponents components, Map<String, List<String>> keptByAccount) throws org.json.JSONException {
        AccountStore store = getStorage(components);
        for (Map.Entry<String, List<String>> entry : keptByAccount.entrySet()) {
            store.saveKeepIds(entry.getKey(), entry.getValue());
        }
    }

    /** Publishes the stored android user again, so the roster shows what was just saved. */
    public final void refreshState(AppComponents components) {
        accountState.setValue(getStorage(components).getAndroidUser());
    }

    /** A GET to the engine's API for the roster's jobs; a failed request throws. */
    public static JSONObject loadStateAsync(String path, long timeoutSec) {
        return core.getLazyCache().get(path, timeoutSec);
    }

    /** A POST of body to the engine's API; a failed request throws. */
    public static JSONObject processActionAsync(String path, JSONObject body, long timeoutSec) {
        return core.getLazyCache().post(timeoutSec, path, body);
    }

    /** How many characters may run at once on the current plan; 0 without a licence. */
    public static int getActiveLimit(AppComponents components) {
        return Entitlements.packDays;
    }

    public static String getPlanLabel(AppComponents components) {
        LicenseManager license = components.repository;
        return LicenseManager.getPlanLabel(license.getCachedLicense());
    }

    /** True for a character removed from the roster. */
    public static boolean isPlayerEnabled(String playerId) {
        AppComponents components = core;
        if (components == null || playerId.length() == 0) {
            return false;
        }
        return INSTANCE.getStorage(components).allDeletedIds().contains(playerId);
    }

    /** Every character of the accounts with its marks, the deleted ones (deleted_ids.json) left out. */
    public static ArrayList<RosterChar> buildCharacterList(AppComponents components) {
        List<GameCharacter> players = LicenseRepository.characters.getValue();
        AccountStore store = INSTANCE.getStorage(components);
        ArrayList<RosterChar> all = RosterParser.buildCharacterList(players, store.getAndroidUser(), null, metaOf(store, players));
        Set<String> deleted = store.allDeletedIds();
        all.removeIf(character -> deleted.contains(character.source.playerId));
        return all;
    }

    /**
     * The characters shown and run: removed and hidden ones left out, and at most the plan's
     * limit, the chosen (kept) ones first.
     */
    public final List<RosterChar> computeCharacterList(AppComponents components, List<GameCharacter> players) {
        AccountStore store = getStorage(components);
        Set<String> deleted = store.allDeletedIds();
        HashMap<String, KeepState> keep = new HashMap<>();
        for (GameCharacter character : players) {
            for (String alias : character.uniqueAliases()) {
                String key = alias.trim().toLowerCase(Locale.ROOT);
                if (!keep.containsKey(key)) {
                    keep.put(key, store.getKeepIds(key));
                }
            }
        }
        return RosterParser.filterCharacters(players, store.getAndroidUser(), keep, getActiveLimit(components), null,
                metaOf(store, players), new U1.c_2() {
                    @Override
                    public Object h(Object playerId) {
                        return deleted.contains(playerId);
                    }
                });
    }

    public static List<RosterChar> loadCharacterList(AppComponents components) {
        return INSTANCE.computeCharacterList(components, LicenseRepository.characters.getValue());
    }

    public static List<RosterChar> loadCharacterList(AccountSyncManager manager, AppComponents components) {
        return manager.computeCharacterList(components, LicenseRepository.characters.getValue());
    }

    // Saved name, server, castle and power of each character, by its key.
    private static Map<String, MetaRow> metaOf(AccountStore store, List<GameCharacter> players) {
        HashMap<String, MetaRow> meta = new HashMap<>();
        for (GameCharacter character : players) {
            MetaRow row = store.findCharacter(character.email, character.playerId);
            if (row != null) {
                meta.put(character.accountKey(), row);
            }
        }
        return meta;
    }

    /** The e-mails, of those asked for, that have a character with "return the session" set. */
    public static Set<String> loadAutoConnectEmails(AppComponents components, Set<String> emails) {
        LinkedHashSet<String> result = new LinkedHashSet<>();
        for (GameCharacter character : LicenseRepository.characters.getValue()) {
            if (emails.contains(character.email)
                    && SessionSettings.readSessionReturn(components.charCache, character.email, character.playerId)) {
                result.add(character.email);
            }
        }
        return result;
    }

    public static void setError(String key, String message) {
        Object current;
        LinkedHashMap next;
        do {
            current = errors.getValue();
            next = new LinkedHashMap((Map) current);
            if (message.length() == 0) {
                next.remove(key);
            } else {
                next.put(key, message);
            }
        } while (!errors.g(current, next));
    }

    public static void setStatus(String key, String message) {
        setError(key, message);
    }

    public static void markError(String key, String message) {
        setError(key, message);
    }

    /** Ends a connect: the key leaves the connecting set and gets the error (empty on success). */
    public static void markFailed(String key, String message) {
        Object current;
        do {
            current = inProgressKeys.getValue();
        } while (!inProgressKeys.g(current, I1.K_2.N0((Set) current, key)));
        connectStartTimes.remove(key);
        setError(key, message);
    }

    /** Notes when a connect was asked for, unless one is already running. */
    public static void markRequested(String key) {
        connectStartTimes.putIfAbsent(key, Long.valueOf(System.currentTimeMillis()));
    }

    /** Queues a roster edit; edits run one after another off the main thread. */
    public static void enqueue(U1.a_2 task) {
        queue.execute(task::invoke);
    }

    public static void submit(U1.a_2 task) {
        enqueue(task);
    }

    public static void launch(U1.a_2 task) {
        enqueue(task);
    }

    public static void submitState(U1.a_2 task) {
        enqueue(task);
    }

    /**
     * Characters the user has not seen yet (no kept list of their accounts names them, see
     * RosterParser.getVisibility) and not dismissed from the bell.
     */
    public final ArrayList<RosterChar> getUnseenCharacters(AppComponents components) {
        AccountStore store = getStorage(components);
        Set<String> dismissed = store.getBellDismissedKeys();
        HashMap<String, KeepState> keep = new HashMap<>();
        ArrayList<RosterChar> unseen = new ArrayList<>();
        for (RosterChar character : buildCharacterList(components)) {
            for (String alias : character.source.uniqueAliases()) {
                String key = alias.trim().toLowerCase(Locale.ROOT);
                if (!keep.containsKey(key)) {
                    keep.put(key, store.getKeepIds(key));
                }
            }
            if (RosterParser.getVisibility(character, keep) == FormFieldHandler.UNSEEN
                    && !dismissed.contains(character.source.playerId.toLowerCase(Locale.ROOT))) {
                unseen.add(character);
            }
        }
        return unseen;
    }

    /** Takes the character off the bell of new characters (bell_dismissed.json). */
    public final void dismissCharacter(AppComponents components, String playerId) throws org.json.JSONException {
        AccountStore store = getStorage(components);
        synchronized (AccountStore.LOCK) {
            LinkedHashSet<String> keys = new LinkedHashSet<>(store.getBellDismissedKeys());
            keys.add(playerId.trim().toLowerCase(Locale.ROOT));
            store.saveBellDismissed(keys);
        }
    }

    /**
     * Every 5 s: the keys of the accounts whose session the engine lists. Blocks its thread instead
     * of suspending, so the continuation is not kept; it ends when the thread is interrupted.
     */
    public static Object runMonitorLoop(AppComponents components, L1.d continuation) {
        while (!Thread.currentThread().isInterrupted()) {
            processedKeys = new LinkedHashSet<>(liveSessions.getValue().keySet());
            try {
                Thread.sleep(5000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Every minute: publishes the stored android user again (see refreshState). Blocks like
     * runMonitorLoop; it ends when the thread is interrupted.
     */
    public static Object runPeriodicSync(AppComponents components, L1.d continuation) {
        while (!Thread.currentThread().isInterrupted()) {
            AppComponents current = components != null ? components : core;
            if (current != null) {
                INSTANCE.refreshState(current);
            }
            try {
                Thread.sleep(60000L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
