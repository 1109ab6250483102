package app.bridge;

import app.core.RequestBuilder;
import app.core.TaggedHolder;
import app.farm.ApiHelpers;
import app.update.DialLoop;
import app.update.EcdsaSigner;
import app.util.ServerLookup;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Owns the link to the remote servers, the local API server and the sync engine, and picks which
 * server to connect to. The rttMs monitor guards rttMs, busyUntil, cooldownUntil, denyUntil,
 * attemptCounts, failCounts and serverKeys. The deadline maps hold absolute wall-clock ms, and a
 * missing entry counts as expired.
 */
public final class ServerConnector implements PeerHost {
    public final long startNanos;
    public final Config config;
    public final DenyBackoff rateLimiter;
    public final ApiServer apiServer;
    public final SyncEngine syncManager;
    public final o2.r_2 fastClient;
    public final o2.r_2 slowClient;
    public final HashMap busyUntil;
    /**
     * Guards selectedServer, lastFailedServer, failStreak and blockedUntil. lastFailedServer holds
     * a server label, not a URL.
     */
    public final Object selectionLock;
    public String lastFailedServer;
    public String selectedServer;
    public final HashMap attemptCounts;
    public final HashMap failCounts;
    public final HashMap cooldownUntil;
    public final HashMap denyUntil;
    public final HashMap serverKeys;
    /**
     * Guards pendingProbe.
     */
    public final Object probeLock;
    /**
     * Guards hintServer, pinnedServer, retryCount and hintStartedAt.
     */
    public final Object hintLock;
    public final long cacheTtlMs;
    /**
     * Guards fallbackServer and fallbackAt.
     */
    public final Object fallbackLock;
    public volatile String lastManualServer;
    public final LinkedHashMap rttMs;
    public final Top1MoveTracker networkState;
    public final Top1MoveTracker statsQueue;
    public volatile TunnelSession session;
    public volatile boolean active;
    public volatile boolean stopped;
    public volatile boolean linkLost;
    public volatile boolean stale;
    public volatile boolean paused;
    public volatile boolean refreshPending;
    public volatile int reconnects;
    public volatile String linkState;
    public volatile String linkError;
    public volatile String denyCode;
    public volatile String lastSelected;
    public volatile String cachedServer;
    public volatile String pinnedServer;
    public volatile String hintServer;
    public volatile String dataSrv;
    public volatile String prefServer;
    public volatile String engineVersion;
    public volatile String scriptsJson;
    public volatile String brainJson;
    public final LinkedBlockingQueue wakeQueue;
    public volatile TunnelSession pendingSession;
    public volatile long measuredAt;
    public int failStreak;
    public long blockedUntil;
    public CompletableFuture pendingProbe;
    public String fallbackServer;
    public long fallbackAt;
    public int retryCount;
    public long hintStartedAt;

    public ServerConnector(Config config) {
        this.config = config;
        rateLimiter = new DenyBackoff(config.denyStepsS, config.denyPokeGapMs);

        apiServer = new ApiServer(this);
        syncManager = new SyncEngine(this, config.dataDir, config.apiPort, config.secret);

        o2.q_2 fastBuilder = new o2.q_2();
        fastBuilder.b(15, TimeUnit.SECONDS);
        fastBuilder.c(0, TimeUnit.MILLISECONDS);
        fastClient = new o2.r_2(fastBuilder);

        o2.q_2 slowBuilder = new o2.q_2();
        slowBuilder.b(5, TimeUnit.SECONDS);
        slowBuilder.c(5, TimeUnit.SECONDS);
        slowBuilder.a(6, TimeUnit.SECONDS);
        slowClient = new o2.r_2(slowBuilder);

        linkState = "connecting";
        linkError = "";
        denyCode = "";
        engineVersion = "";
        scriptsJson = "[]";
        brainJson = "[]";
        // RTT measurements are reused for 600,000 ms (10 min).
        cacheTtlMs = 600_000L;
        rttMs = new LinkedHashMap();
        networkState = new Top1MoveTracker(0);

        // Capacity 1: extra wakes are dropped while one is already queued.
        wakeQueue = new LinkedBlockingQueue(1);
        startNanos = System.nanoTime();

        busyUntil = new HashMap();
        selectionLock = new Object();
        lastFailedServer = "";
        selectedServer = "";
        attemptCounts = new HashMap();
        failCounts = new HashMap();
        cooldownUntil = new HashMap();
        denyUntil = new HashMap();
        lastManualServer = "";
        this.prefServer = ServerPrefs.readPref(config.dataDir);
        serverKeys = new HashMap();
        probeLock = new Object();
        fallbackLock = new Object();
        this.statsQueue = new Top1MoveTracker(new TaggedHolder(16, this));
        hintLock = new Object();

        File hintFile = new File(config.dataDir, "runtime/sync_hint.json");
        String account = config.account;
        String hint = null;
        // A hint file that is present but unusable is removed
        boolean discardHint = true;
        try {
            if (!hintFile.isFile()) {
                discardHint = false;
            } else {
                // 65279 is the byte order mark character, the same one stripped in
                // readCachedServer.
                JSONObject hintJson = new JSONObject(StringsKt.trimStart(StringsKt.trim(FilesKt.readText(hintFile, kotlin.text.Charsets.UTF_8)).toString(), (char) 65279));
                String srv = hintJson.optString("srv");
                String canonical = StringsKt.trim(srv).toString().toLowerCase(Locale.ROOT);
                boolean validFormat = false;
                // The server name must be 1 to 32 characters of a-z, 0-9, '-' or '_', and must not
                // be "auto". It is lowercased with Locale.ROOT, so the check does not depend on
                // the system locale.
                if (canonical.length() > 0 && canonical.length() <= 32 && !canonical.equals("auto")) {
                    validFormat = true;
                    for (int charIndex = 0; charIndex < canonical.length(); charIndex++) {
                        char ch = canonical.charAt(charIndex);
                        if (!(ch >= 97 && ch < 123) && !((ch >= 48 && ch < 58) || ch == 45 || ch == 95)) {
                            validFormat = false;
                            break;
                        }
                    }
                }
                // The hint is kept only when the format is valid and the acc check against the
                // configured account passes. A failed check, or an exception while parsing, leaves
                // discardHint true and the file is deleted.
                if (validFormat && !StringsKt.isBlank(account) && d2.s_2.i0(hintJson.optString("acc"), StringsKt.trim(account).toString())) {
                    hint = canonical;
                    discardHint = false;
                }
            }
        } catch (Exception exc) {
        }
        if (discardHint) {
            try {
                hintFile.delete();
            } catch (Exception exc) {
            }
        }
        this.hintServer = hint;
    }

    public final String statusJson() {
        try {
            long currentTime = System.currentTimeMillis();
            TunnelSession session = this.session;
            if (session == null || !session.isOpen()) {
                session = null;
            }
            JSONArray serversArr = new JSONArray();
            List names;
            synchronized (this.rttMs) {
                names = buildServerList();
                int idx = 0;
                for (Object serverObj : this.config.servers) {
                    int currentIndex = idx;
                    idx = currentIndex + 1;
                    if (currentIndex < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    String server = (String) serverObj;
                    Double rtt = (Double) this.rttMs.get(server);
                    Object rttObj;
                    if (rtt == null) {
                        rttObj = JSONObject.NULL;
                    } else if (rtt == Double.MAX_VALUE) {
                        rttObj = -1;
                    } else {
                        rttObj = Math.round(rtt * 10) / 10.0;
                    }
                    // names is built under the same lock and is index-aligned with config.servers.
                    JSONObject lastBusy = new JSONObject().put("key", names.get(currentIndex)).put("rtt_ms", rttObj);
                    Long busyTime = (Long) this.busyUntil.get(server);
                    serversArr.put(lastBusy.put("busy", (busyTime != null ? busyTime : 0L) > currentTime).put("bad", ((Long) this.cooldownUntil.get(server) != null ? (Long) this.cooldownUntil.get(server) : 0L) > currentTime).put("current", session != null && Intrinsics.areEqual(session.serverUrl, server)));
                }
            }
            // Falls back to "" when there is no open session or its URL is not configured.
            String currentKey = session != null ? (String) I1.n_2.i1(this.config.servers.indexOf(session.serverUrl), names) : null;
            if (currentKey == null) {
                currentKey = "";
            }
            JSONObject statusJson = new JSONObject().put("ok", true);
            JSONObject statusWithServers = statusJson.put("pref", ServerPrefs.normalizePref(prefServer, names)).put("current", currentKey).put("state", linkState).put("measured_at", measuredAt).put("servers", serversArr);
            Config cfg = this.config;
            String dataSrvName = ServerLookup.readServerName(cfg.dataDir, cfg.account);
            if (dataSrvName == null) {
                dataSrvName = "";
            }
            JSONObject statusWithDataSrv = statusWithServers.put("data_srv", dataSrvName);
            String result = statusWithDataSrv.toString();
            return result;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public final void start() throws IOException {
        Config cfg = this.config;
        File dataDir = cfg.dataDir;
        String serversList = I1.n_2.l1(cfg.servers, null, null, null, null, 63);
        String accountPrefix = d2.l_2.Z0(this.config.account, 8);
        log("старт: данные " + dataDir + ", серверы " + serversList + ", аккаунт " + accountPrefix + "…");
        log("выбор сервера: " + this.prefServer);
        
        String hint = this.hintServer;
        if (hint != null) {
            log("подсказка сервера лицензий: данные лицензии — на сервере ".concat(hint));
        }

        ApiServer api = this.apiServer;
        int port = this.config.apiPort;
        api.getClass();
        // Bound to loopback only. SO_REUSEADDR lets a restart rebind the port, and the backlog is
        // 128. A bind failure propagates before any worker thread starts.
        ServerSocket tempSocket = new ServerSocket();
        tempSocket.setReuseAddress(true);
        tempSocket.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 128);
        api.serverSocket = tempSocket;

        // All worker threads are daemons, so they never keep the JVM alive on their own.
        Thread apiThread = new Thread(new DispatchTask(api, 0, tempSocket), "kglink-api");
        apiThread.setDaemon(true);
        apiThread.start();

        SyncEngine sync = this.syncManager;
        sync.getClass();

        Thread syncThread = new Thread(new SyncWorker(sync, 0), "kglink-sync");
        syncThread.setDaemon(true);
        syncThread.start();

        Thread scanThread = new Thread(new SyncWorker(sync, 1), "kglink-scan");
        scanThread.setDaemon(true);
        scanThread.start();

        Thread driveThread = new Thread(new DialLoop(this, 1), "kglink-drive");
        driveThread.setDaemon(true);
        driveThread.start();

        Thread mainThread = new Thread(new DialLoop(this, 2), "kglink-main");
        mainThread.setDaemon(true);
        mainThread.start();
    }

    public final void stop(boolean resetAccounts) {
        if (resetAccounts) {
            TunnelSession session = this.session;
            // The disconnect-all request goes through the local API socket, so it must run before
            // that socket and the session are closed below.
            if (session != null && session.isOpen() && this.isSyncReady()) {
                try {
                    o2.q_2 builder = new o2.q_2();
                    builder.a(30, TimeUnit.SECONDS);
                    o2.r_2 httpClient = new o2.r_2(builder);

                    RequestBuilder request = new RequestBuilder(5);
                    request.url("http://127.0.0.1:" + this.config.apiPort + "/sessions/disconnect-all");
                    request.header("X-KgAi-Local", this.config.secret);
                    request.method("POST", ApiHelpers.createBody("{}", null));
                    o2.t_2 builtRequest = request.build();

                    new s2.i_2(httpClient, builtRequest, false).e().close();
                } catch (Exception exc) {
                }
            }
        }
        
        // stopped is set before the wake, so the woken loop sees that it must exit.
        this.stopped = true;
        wake();
        this.syncManager.finished = true;
        
        TunnelSession session = this.session;
        if (session != null) {
            session.close();
        }
        this.apiServer.getClass();
        try {
            ServerSocket serverSocket = this.apiServer.serverSocket;
            if (serverSocket != null) {
                serverSocket.close();
            }
        } catch (Exception exc) {
        }
    }

    public final void uploadTopStats() {
        // The first stats upload means the first sync is done, so the license hint is no longer
        // needed.
        this.clearHint("первая сверка сделана");
        Top1MoveTracker statsDebouncer = this.statsQueue;
        statsDebouncer.getClass();
        File[] files = new File(((ServerConnector) ((TaggedHolder) statsDebouncer.host).value).config.dataDir, StringsKt.trimEnd("stats/gold_miner_top1/", '/')).listFiles();
        if (files == null) {
            return;
        }
        ArrayList jsonFiles = new ArrayList();
        int totalFiles = files.length;
        int currentIdx = 0;
        while (currentIdx < totalFiles) {
            File file = files[currentIdx];
            currentIdx++;
            // Only regular .json files are reported, each as a path relative to the data
            // directory.
            if (file.isFile()) {
                String name = file.getName();
                if (StringsKt.endsWith(name, ".json", false)) {
                    jsonFiles.add(file);
                }
            }
        }
        Iterator iterator = jsonFiles.iterator();
        while (iterator.hasNext()) {
            statsDebouncer.onFileChanged("stats/gold_miner_top1/" + ((File) iterator.next()).getName());
        }
    }

    public final void handleDenied() {
        if (Intrinsics.areEqual(this.linkState, "denied") && !this.stopped) {
            DenyBackoff backoff = this.rateLimiter;
            // Milliseconds since construction, plus one, so the first stamp is never 0. backoff
            // treats a stamp of 0 as never stamped.
            long currentTimeMs = ((System.nanoTime() - this.startNanos) / 1_000_000L) + 1;
            boolean retryNow = false;
            
            synchronized (backoff) {
                if (!backoff.pending) {
                    long lastStamp = backoff.stamp;
                    // A user action forces an immediate retry at most once per gapMs, and not at
                    // all while a forced retry is still pending.
                    if (lastStamp == 0 || currentTimeMs - lastStamp >= backoff.gapMs) {
                        long finalTime = currentTimeMs == 0 ? 1 : currentTimeMs;
                        backoff.stamp = finalTime;
                        backoff.pending = true;
                        backoff.denyCount = 0;
                        retryNow = true;
                    }
                }
            }
            if (retryNow) {
                log("действие пользователя при отказе сервера — повторяю подключение сразу");
                this.wake();
            }
        }
    }

    /**
     * Never when a server is pinned. Returns true only when a usable preferred server exists and
     * differs from the current one.
     */
    public final boolean needsReselect(String currentServer) {
        if (this.pinnedServer != null) {
            return false;
        }
        String pref = this.preferredServer();
        Set unavailable = this.unavailableServers();
        if (pref != null && unavailable.contains(pref)) {
            pref = null;
        }
        if (pref != null && !pref.equals(currentServer)) {
            return true;
        }
        return false;
    }

    public final void saveSeatState() {
        try {
            File seatFile = new File(this.config.dataDir, "runtime/seat_state.txt");
            File parentDir = seatFile.getParentFile();
            if (parentDir != null) {
                parentDir.mkdirs();
            }
            // Records the current link state; write errors are ignored.
            FilesKt.writeText(seatFile, this.linkState, kotlin.text.Charsets.UTF_8);
        } catch (Exception exc) {
        }
    }

    public final String currentServer() {
        TunnelSession session = this.session;
        // Returns "" when there is no open session.
        if (session != null && (session = session.isOpen() ? session : null) != null) {
            synchronized (this.rttMs) {
                List names = buildServerList();
                String key = (String) I1.n_2.i1(this.config.servers.indexOf(session.serverUrl), names);
                if (key == null) {
                    return "";
                }
                return key;
            }
        } else {
            return "";
        }
    }

    /**
     * The file takes precedence: drive is on when its content compares equal to "1", and a read
     * error leaves it on. Without the file, only KGAI_DRIVE set to "0" turns it off.
     */
    public final boolean isDriveEnabled() {
        File driveFile = new File(this.config.dataDir, "runtime/seat_drive.txt");
        if (driveFile.isFile()) {
            boolean enabled = true;
            try {
                String content = StringsKt.trim(FilesKt.readText(driveFile, kotlin.text.Charsets.UTF_8)).toString();
                enabled = Intrinsics.areEqual(content, "1");
            } catch (Exception exc) {
            }
            return enabled;
        }
        return !Intrinsics.areEqual(System.getenv("KGAI_DRIVE"), "0");
    }

    /**
     * A no-op once the hint is gone, so the file delete and the log happen once. The pin is
     * cleared together with the hint.
     */
    public final void clearHint(String reason) {
        synchronized (this.hintLock) {
            if (this.hintServer == null) {
                return;
            }
            this.hintServer = null;
            this.pinnedServer = null;
        }
        try {
            new File(this.config.dataDir, "runtime/sync_hint.json").delete();
        } catch (Exception exc) {
        }
        log("подсказка сервера лицензий снята: " + reason);
    }

    public final Set unavailableServers() {
        Collection currentServers = this.config.servers;
        ArrayList badServers = new ArrayList();
        for (Object serverObj : currentServers) {
            String server = (String) serverObj;
            if (this.isDeniedNow(server)) {
                badServers.add(serverObj);
            }
        }
        return CollectionsKt.toSet(badServers);
    }

    /**
     * A denial with a non-empty error shows that error. Otherwise the held and yielded states
     * share one message.
     */
    public final String resolveSeatState() {
        String errorMsg = this.linkError;
        String currentState = this.linkState;
        if (Intrinsics.areEqual(currentState, "denied") && !StringsKt.isBlank(errorMsg)) {
            return errorMsg;
        }
        if (Intrinsics.areEqual(currentState, "held") || Intrinsics.areEqual(currentState, "yielded")) {
            return this.config.messages.held;
        }
        return this.config.messages.noLink;
    }

    public final boolean isSyncReady() {
        TunnelSession session = this.session;
        // Identity comparison: ready only while the sync engine is bound to this exact session.
        return session != null && this.syncManager.activeCall == session;
    }

    public final String getEngineInfo() throws JSONException {
        JSONObject info = new JSONObject()
                .put("ok", true)
                .put("engine", "server")
                .put("data_dir", this.config.dataDir.getAbsolutePath())
                .put("link", this.linkState)
                .put("sync_ready", this.isSyncReady())
                .put("engine_version", this.engineVersion)
                .put("scripts", new JSONArray(this.scriptsJson))
                .put("brain", new JSONArray(this.brainJson));
        String result = info.toString();
        return result;
    }

    public final boolean isBadNow(String server) {
        synchronized (this.rttMs) {
            Long cooldown = (Long) this.cooldownUntil.get(server);
            long untilTime = cooldown != null ? cooldown : 0L;
            return untilTime > System.currentTimeMillis();
        }
    }

    public final boolean isBusy(String server) {
        synchronized (this.rttMs) {
            Long busy = (Long) this.busyUntil.get(server);
            long untilTime = busy != null ? busy : 0L;
            return untilTime > System.currentTimeMillis();
        }
    }

    public final boolean isDeniedNow(String server) {
        // A null server is never denied.
        if (server == null) {
            return false;
        }
        synchronized (this.rttMs) {
            Long deny = (Long) this.denyUntil.get(server);
            long untilTime = deny != null ? deny : 0L;
            return untilTime > System.currentTimeMillis();
        }
    }

    public final ArrayList buildServerList() {
        Collection currentServers = this.config.servers;
        ArrayList keysList = new ArrayList(CollectionsKt.collectionSizeOrDefault(currentServers, 10));
        int idx = 0;
        for (Object serverObj : currentServers) {
            int currentIndex = idx;
            idx = currentIndex + 1;
            if (currentIndex < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
            String server = (String) serverObj;
            String logicalKey = (String) this.serverKeys.get(server);
            keysList.add(ServerPrefs.serverLabel(currentIndex, server, logicalKey));
        }
        return keysList;
    }

    public final void wake() {
        this.wakeQueue.offer(Unit.INSTANCE);
    }

    /**
     * The result is cached after the first read, including "" when the file is missing or
     * unreadable, so the file is not read again while cachedServer stays set.
     */
    public final String readCachedServer() {
        String cached = this.cachedServer;
        if (cached != null) {
            return cached;
        }
        String serverFileContent = "";
        try {
            File serverFile = new File(this.config.dataDir, "runtime/kgsync/server.txt");
            if (serverFile.isFile()) {
                String rawContent = FilesKt.readText(serverFile, kotlin.text.Charsets.UTF_8);
                String cleanContent = StringsKt.removePrefix(rawContent, "\uFEFF");
                serverFileContent = StringsKt.trim(cleanContent).toString();
            }
        } catch (Exception exc) {
        }
        this.cachedServer = serverFileContent;
        return serverFileContent;
    }

    public final String diagnosticsJson() throws JSONException {
        TunnelSession session = this.session;
        JSONObject rttsObj = new JSONObject();
        synchronized (this.rttMs) {
            for (Map.Entry entry : (Set<Map.Entry>) this.rttMs.entrySet()) {
                String key = (String) entry.getKey();
                double val = ((Number) entry.getValue()).doubleValue();
                double finalVal = val == Double.MAX_VALUE ? -1.0 : Math.round(val * 10) / 10.0;
                rttsObj.put(key, finalVal);
            }
        }

        JSONObject infoObj = new JSONObject();
        infoObj.put("ok", true);
        infoObj.put("state", this.linkState);
        infoObj.put("error", this.linkError);
        infoObj.put("reconnects", this.reconnects);
        infoObj.put("deny_code", this.denyCode);
        String serverUrl = session != null ? session.serverUrl : null;
        infoObj.put("server", serverUrl == null ? "" : serverUrl);
        
        String srvFeature = null;
        JSONObject features = session != null ? session.features : null;
        if (features != null) srvFeature = features.optString("srv");
        if (srvFeature == null) srvFeature = "";
        infoObj.put("srv", srvFeature);
        
        infoObj.put("api_pipeline", session != null ? session.hasFeature("api_pipeline") : false);
        
        EcdsaSigner deviceKey = (EcdsaSigner) this.config.deviceKey;
        String kid = deviceKey != null ? deviceKey.kid : null;
        if (kid == null) kid = "";
        infoObj.put("kid", kid);
        
        infoObj.put("device_key", session != null ? session.hasFeature("device_key") : false);
        
        String plan = null;
        features = session != null ? session.features : null;
        if (features != null) plan = features.optString("plan");
        if (plan == null) plan = "";
        infoObj.put("plan", plan);
        
        infoObj.put("channels", session != null ? session.channels.size() : 0);
        AtomicInteger gameOpens = session != null ? session.gameOpens : null;
        infoObj.put("game_opens", gameOpens != null ? gameOpens.get() : 0);
        AtomicLong gameBytes = session != null ? session.gameBytes : null;
        infoObj.put("game_bytes", gameBytes != null ? gameBytes.get() : 0L);
        infoObj.put("engine_version", this.engineVersion);
        infoObj.put("sync_ready", this.isSyncReady());

        SyncEngine sync = this.syncManager;
        sync.getClass();
        JSONObject syncStats = new JSONObject();
        syncStats.put("files", sync.fileShas.size());
        syncStats.put("downloads", sync.downloadCount.get());
        syncStats.put("uploads", sync.uploadCount.get());
        syncStats.put("merges", sync.errorCount.get());
        syncStats.put("epoch", sync.epoch);
        syncStats.put("cursor", sync.cursor);
        syncStats.put("srv", sync.server);
        syncStats.put("error", sync.lastMessage);
        
        AssetTtlPolicy syncCache = sync.syncCache;
        synchronized (syncCache) {
            syncStats.put("deferred", syncCache.pending.size());
        }
        synchronized (syncCache) {
            syncStats.put("deferred_total", syncCache.updatedAt);
        }
        syncStats.put("state_writes", sync.stateWrites.get());
        syncStats.put("busy", sync.retryQueue.size());
        syncStats.put("pull", sync.pullOnly);
        
        infoObj.put("sync", syncStats);

        ApiServer apiServer = this.apiServer;
        apiServer.getClass();
        long uptime = System.currentTimeMillis() - apiServer.startedAt;
        // A floor of one second (1/60 min) avoids dividing by zero. At 30 s of uptime and 10
        // requests, the rate is 20.0 per minute.
        double minutes = Math.max(0.016666666666666666, uptime / 60000.0);
        
        JSONObject requestsObj = new JSONObject();
        for (Map.Entry entry : (Set<Map.Entry>) apiServer.requestCounts.entrySet()) {
            String path = (String) entry.getKey();
            AtomicLong count = (AtomicLong) entry.getValue();
            
            double countVal = count.get();
            double perMin = Math.round((countVal / minutes) * 10) / 10.0;
            
            JSONObject pathStats = new JSONObject()
                    .put("n", count.get())
                    .put("per_min", perMin);
            
            long[] stats = (long[]) apiServer.timings.get(path);
            if (stats != null) {
                synchronized (stats) {
                    // stats[0] is the request count and stats[1] the total time; the average uses
                    // integer division and is skipped while the count is 0.
                    if (stats[0] > 0) {
                        pathStats.put("ms_avg", stats[1] / stats[0]).put("ms_max", stats[2]);
                    }
                }
            }
            requestsObj.put(path, pathStats);
        }
        
        infoObj.put("window_requests", requestsObj)
                .put("rtt_ms", rttsObj)
                .put("server_key", this.currentServer())
                .put("pref", ServerPrefs.normalizePref(this.prefServer, this.serverList()))
                .put("hint", this.hintServer != null ? this.hintServer : "");
        
        String result = infoObj.toString();
        return result;
    }

    public final void log(String message) {
        this.config.log.invoke("connector: ".concat(message));
    }

    /**
     * The dedupe key is the second argument and the log text is the first, which is how pickServer
     * calls it. A repeated key is not logged again.
     */
    public final void selectServer(String serverKey, String reason) {
        synchronized (this.selectionLock) {
            if (Intrinsics.areEqual(this.selectedServer, reason)) {
                return;
            }
            this.selectedServer = reason;
        }
        log("выбор сервера: " + serverKey);
    }

    /**
     * Single-flight probe: only the first caller pings; concurrent callers block on the same
     * future and share its list. If that probe fails, waiters get every server with
     * Double.MAX_VALUE (treated as no reply), while the measuring caller sees the original
     * exception.
     */
    public final List refreshRtts() {
        CompletableFuture future;
        boolean isNewRequest = false;
        synchronized (this.probeLock) {
            future = this.pendingProbe;
            if (future == null) {
                future = new CompletableFuture();
                this.pendingProbe = future;
                isNewRequest = true;
            }
        }

        // Another caller is already measuring: wait for its result
        if (!isNewRequest) {
            try {
                return (List) future.get();
            } catch (Exception exc) {
                Collection servers = this.config.servers;
                List result = new ArrayList(CollectionsKt.collectionSizeOrDefault(servers, 10));
                Iterator iterator = servers.iterator();
                while (iterator.hasNext()) {
                    result.add(new H1.h_2(iterator.next(), Double.MAX_VALUE));
                }
                return result;
            }
        }

        try {
            List pingResults = ServerPrefs.pingAll(this.slowClient, this.config.servers);
            Collection servers = this.config.servers;
            List pings = new ArrayList(CollectionsKt.collectionSizeOrDefault(servers, 10));
            int idx = 0;
            for (Object serverObj : servers) {
                int currentIndex = idx;
                idx = currentIndex + 1;
                if (currentIndex < 0) {
                    CollectionsKt.throwCountOverflow();
                    throw null;
                }
                String server = (String) serverObj;
                // pingResults is read by position, so it must be index-aligned with
                // config.servers.
                Double latency = ((PingResult) pingResults.get(currentIndex)).rtt;
                pings.add(new H1.h_2(server, latency));
            }
            
            synchronized (this.rttMs) {
                for (H1.h_2 pair : (List<H1.h_2>) pings) {
                    String key = (String) pair.d;
                    double val = ((Number) pair.e).doubleValue();
                    this.rttMs.put(key, val);
                }
                
                idx = 0;
                for (Object serverObj : this.config.servers) {
                    int currentIndex = idx;
                    idx = currentIndex + 1;
                    if (currentIndex < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                    String server = (String) serverObj;
                    // A server key is stored only when the ping returned a non-empty one, so a key
                    // learned earlier is not wiped by a reply that lacks it.
                    if (((PingResult) pingResults.get(currentIndex)).serverKey.length() > 0) {
                        this.serverKeys.put(server, ((PingResult) pingResults.get(currentIndex)).serverKey);
                    }
                }
            }
            this.measuredAt = System.currentTimeMillis();
            future.complete(pings);
            return pings;
        } catch (Throwable throwable) {
            future.completeExceptionally(throwable);
            throw throwable;
        } finally {
            synchronized (this.probeLock) {
                this.pendingProbe = null;
            }
        }
    }

    public final void onNetworkLost(String serverKey) {
        TunnelSession session = this.session;
        boolean hasActiveSession = session != null && session.isOpen();
        
        Top1MoveTracker network = this.networkState;
        boolean lostSingleNet = false;
        boolean otherNetworksActive = false;
        
        synchronized (network.lock) {
            if (serverKey.length() > 0) {
                ((LinkedHashSet) network.host).remove(serverKey);
                if (Intrinsics.areEqual((String) network.reportedKeys, serverKey)) {
                    network.reportedKeys = "";
                }
            }
            
            if (hasActiveSession && serverKey.length() > 0 && Intrinsics.areEqual((String) network.executor, serverKey)) {
                lostSingleNet = true;
            }
            otherNetworksActive = !((LinkedHashSet) network.host).isEmpty() || ((String) network.reportedKeys).length() > 0;
        }
        
        if (lostSingleNet && session != null) {
            if (otherNetworksActive) {
                log("сеть пропала — связь закрыта, переподключаюсь по основной сети");
                this.linkLost = true;
                session.abort("сеть пропала");
                this.wake();
            } else {
                log("сеть пропала — связь закрыта, жду сеть");
                session.abort("сеть пропала");
            }
        }
    }

    /**
     * The count applies only when selectedKey is the label of selectedServer. A manual selection
     * resets the streak to 0. An automatic selection of a different key restarts the streak at 1.
     * The third consecutive automatic selection of the same key blocks it for 600,000 ms (10 min),
     * and pickServer then skips it as the data server.
     */
    public final void trackSelection(String selectedServer, String selectedKey, boolean isManual) {
        if (selectedServer == null || selectedKey == null) {
            return;
        }
        int index = this.config.servers.indexOf(selectedServer);
        if (index < 0) {
            return;
        }
        boolean keyMatches = Intrinsics.areEqual(I1.n_2.i1(index, this.serverList()), selectedKey);
        if (!keyMatches) {
            return;
        }
        synchronized (this.selectionLock) {
            if (isManual || !Intrinsics.areEqual(this.lastFailedServer, selectedKey)) {
                this.lastFailedServer = selectedKey;
                this.failStreak = 0;
            }
            if (!isManual) {
                int newStreak = this.failStreak + 1;
                this.failStreak = newStreak;
                if (newStreak >= 3) {
                    this.blockedUntil = System.currentTimeMillis() + 600_000L;
                }
            }
        }
    }

    /**
     * pinnedServer holds a URL from config.servers, so serverKey must be a URL for the attempt to
     * count.
     */
    public final void recordHintUse(String serverKey) {
        synchronized (this.hintLock) {
            if (this.hintServer != null && serverKey != null && serverKey.equals(this.pinnedServer)) {
                this.retryCount++;
            }
        }
    }

    /**
     * Per-server failure accounting, done under the rttMs lock. A cacheTimeMs of 90,000 or more
     * (90 s) wipes every counter and both deadlines for the url and reports 0. Otherwise attempts
     * always rise by one, while fails rise only when isBusy is true. For example, the fourth
     * attempt with one busy result sets only the cooldown and returns 4. A second busy result on
     * the second attempt sets both the cooldown and the deny deadline and returns 2. A null return
     * means the server is still within its allowance.
     */
    public final Integer recordAttempt(String url, long cacheTimeMs, long countdownMs, boolean isBusy, U1.c_2 onStatusCheck) {
        synchronized (this.rttMs) {
            if (cacheTimeMs >= 90000) {
                this.attemptCounts.remove(url);
                this.failCounts.remove(url);
                this.cooldownUntil.remove(url);
                this.denyUntil.remove(url);
                onStatusCheck.h(0);
                return null;
            }
            Integer attempts = (Integer) this.attemptCounts.get(url);
            int newAttempts = (attempts != null ? attempts : 0) + 1;
            
            Integer fails = (Integer) this.failCounts.get(url);
            int newFails = (fails != null ? fails : 0) + (isBusy ? 1 : 0);
            
            onStatusCheck.h(newFails);
            
            if (newAttempts < 4 && newFails < 2) {
                this.attemptCounts.put(url, newAttempts);
                this.failCounts.put(url, newFails);
                return null;
            }
            
            this.attemptCounts.remove(url);
            this.failCounts.remove(url);
            // countdownMs is treated as a wall-clock time in ms, because isBadNow and isDeniedNow
            // compare the stored value with System.currentTimeMillis(). 2,700,000 ms is 45
            // minutes, the period the manual-choice log message quotes.
            this.cooldownUntil.put(url, countdownMs + 2_700_000L);
            if (newFails >= 2) {
                this.denyUntil.put(url, countdownMs + 2_700_000L);
            }
            return newAttempts;
        }
    }

    /**
     * When stopped, it returns without waiting. The queue is cleared afterwards, so wakes that
     * piled up during the wait cause at most this one return.
     */
    public final void waitForWake(long millis) throws InterruptedException {
        if (!this.stopped) {
            this.wakeQueue.poll(millis, TimeUnit.MILLISECONDS);
        }
        this.wakeQueue.clear();
    }

    /**
     * Selection order: a license hint, then a usable preferred server, then a recent fallback
     * (automatic mode only), then the server holding the account data (automatic mode with two or
     * more servers), then the only server, then the RTT-based choice. Throws IOException when
     * nothing can be chosen.
     */
    public final String pickServer() throws IOException {
        String dataServer = ServerLookup.readServerName(this.config.dataDir, this.config.account);
        this.dataSrv = dataServer;
        
        String hintSelection = null;
        String currentHint = this.hintServer;
        if (currentHint != null) {
            // The hint is only useful before the first sync. Once the sync is not pull-only and
            // knows files or a server, the hint is dropped.
            if (!this.syncManager.pullOnly && (!this.syncManager.fileShas.isEmpty() || this.syncManager.server.length() != 0)) {
                this.clearHint("копия устройства уже сверена с сервером");
            } else {
                List servers = this.serverList();
                int index = servers.indexOf(currentHint);
                
                // Labels can depend on server keys learned by probing. If the hint does not match
                // any label and nothing has been measured yet, one probe is run before giving up
                // on it.
                if (index < 0 && this.measuredAt == 0L) {
                    this.refreshRtts();
                    servers = this.serverList();
                    index = servers.indexOf(currentHint);
                }
                
                if (index >= 0) {
                    int attempts;
                    synchronized (this.hintLock) {
                        if (this.hintStartedAt == 0L) {
                            this.hintStartedAt = System.currentTimeMillis();
                        }
                        attempts = this.retryCount;
                        // The hint is abandoned only when both limits are reached: at least 4
                        // counted attempts, and config.hintWaitMs elapsed since the hint was first
                        // used.
                        if (attempts >= 4 && System.currentTimeMillis() - this.hintStartedAt >= this.config.hintWaitMs) {
                            hintSelection = null;
                        } else {
                            this.pinnedServer = (String) this.config.servers.get(index);
                            hintSelection = (String) this.config.servers.get(index);
                        }
                    }
                    if (hintSelection == null) {
                        this.clearHint("сервер с данными лицензии не отвечает (" + attempts + " попыток) — выбираю как обычно, данные могут оказаться старее");
                    }
                } else {
                    this.clearHint("сервера «" + currentHint + "» нет в списке");
                }
            }
        }
        
        if (hintSelection != null) {
            return hintSelection;
        }
        
        // manualChoice keeps the raw preference even when that server is denied, for the log and
        // the automatic-mode checks below. validChoice is the same value with denied servers
        // removed.
        String manualChoice = this.preferredServer();
        String validChoice = this.preferredServer();
        Set unavailable = this.unavailableServers();
        
        if (validChoice != null && unavailable.contains(validChoice)) {
            validChoice = null;
        }
        
        if (validChoice != null) {
            this.lastManualServer = "";
            return validChoice;
        }
        
        // Logs once per manual choice while it stays denied. lastManualServer is reset when the
        // preference becomes usable again, so a later denial logs again.
        if (manualChoice != null && !Intrinsics.areEqual(this.lastManualServer, manualChoice)) {
            this.lastManualServer = manualChoice;
            log("сервер " + manualChoice + " выбран вручную, но связь с ним замерзает из этой сети — пока работаю через другой, если он отвечает (45 мин; выбор не меняю)");
        }
        
        if (manualChoice == null) {
            String fallback = null;
            synchronized (this.fallbackLock) {
                fallback = this.fallbackServer;
                this.fallbackServer = null;
                // The fallback is read and cleared under one lock, so it is used at most once. It
                // must be under 120,000 ms (2 min) old and still configured.
                if (fallback == null || System.currentTimeMillis() - this.fallbackAt >= 120_000L || !this.config.servers.contains(fallback)) {
                    fallback = null;
                }
            }
            if (fallback != null) {
                return fallback;
            }
        }
        
        if (manualChoice == null && dataServer != null && this.config.servers.size() >= 2) {
            List servers = this.serverList();
            int index = servers.indexOf(dataServer);
            
            if (index < 0 && this.measuredAt == 0L) {
                this.refreshRtts();
                servers = this.serverList();
                index = servers.indexOf(dataServer);
            }
            
            if (index >= 0) {
                String targetServer = (String) this.config.servers.get(index);
                boolean timedOut = false;
                
                synchronized (this.rttMs) {
                    Double rtt = (Double) this.rttMs.get(targetServer);
                    if (rtt != null && rtt == Double.MAX_VALUE) {
                        timedOut = true;
                    }
                }
                
                boolean isBlockedByDials = false;
                synchronized (this.selectionLock) {
                    // Three or more automatic selections of the data server within the block
                    // window mean it keeps failing to connect, so it is skipped.
                    if (Intrinsics.areEqual(this.lastFailedServer, dataServer) && this.failStreak >= 3 && System.currentTimeMillis() < this.blockedUntil) {
                        isBlockedByDials = true;
                    }
                }
                
                String skipReason = null;
                if (isBlockedByDials) {
                    skipReason = "к нему не подключиться";
                } else if (this.isBusy(targetServer)) {
                    skipReason = "заполнен";
                } else if (this.isBadNow(targetServer) || this.isDeniedNow(targetServer)) {
                    skipReason = "связь с ним рвётся из этой сети";
                } else if (timedOut) {
                    skipReason = "не ответил на пинг";
                }
                
                if (skipReason == null) {
                    // The second argument is the dedupe key, so the same decision is logged only
                    // once in a row.
                    this.selectServer("лицензия работала последней на " + dataServer + " — подключаюсь к нему (данные там свежее)", dataServer);
                    return targetServer;
                } else {
                    this.selectServer("лицензия работала последней на " + dataServer + ", но " + skipReason + " — выбираю как обычно; данные там могут быть свежее", dataServer + "|" + skipReason);
                }
            }
        }
        
        if (this.config.servers.size() == 1) {
            return (String) this.config.servers.get(0);
        }
        
        // Reuses the cached RTTs while they are valid. After a fresh probe, the stale flag is
        // reset.
        List rtts = this.cachedRtts();
        if (rtts == null) {
            rtts = this.refreshRtts();
            this.stale = false;
        }
        if (rtts.isEmpty()) {
            throw new IOException("нет серверов");
        }
        
        Collection pings = new ArrayList(CollectionsKt.collectionSizeOrDefault(rtts, 10));
        for (Object pairObj : rtts) {
            H1.h_2 pair = (H1.h_2) pairObj;
            String key = (String) pair.d;
            double val = ((Number) pair.e).doubleValue();
            pings.add(new ServerRow2(key, val, this.isBusy(key) || this.isBadNow(key)));
        }
        
        Set deniedSet = this.unavailableServers();
        String prefChoice = this.preferredServer();
        
        if (prefChoice != null && deniedSet.contains(prefChoice)) {
            prefChoice = null;
        }
        
        String ready = this.readCachedServer();
        String lastSelected = this.lastSelected;
        
        // A usable preferred server bypasses all RTT-based choice.
        if (prefChoice == null) {
            // Denied servers are dropped only if at least one remaining server answered the ping.
            // Otherwise the full list is kept, so a choice is still possible.
            if (!deniedSet.isEmpty()) {
                List available = new ArrayList();
                for (Object rowObj : pings) {
                    ServerRow2 row = (ServerRow2) rowObj;
                    if (!deniedSet.contains(row.url)) {
                        available.add(rowObj);
                    }
                }
                if (!available.isEmpty()) {
                    boolean hasResponding = false;
                    for (Object rowObj : available) {
                        ServerRow2 row = (ServerRow2) rowObj;
                        if (row.latencyMs != Double.MAX_VALUE) {
                            hasResponding = true;
                            break;
                        }
                    }
                    if (hasResponding) {
                        pings = available;
                    }
                }
            }
            
            // When the sync's server is already the last one selected, there is nothing to stick
            // to, and the plain fastest server is chosen.
            String finalReady = (lastSelected != null && lastSelected.equals(ready)) ? null : ready;
            List filteredPings = new ArrayList();
            for (Object rowObj : pings) {
                ServerRow2 row = (ServerRow2) rowObj;
                if (row.latencyMs != Double.MAX_VALUE) {
                    filteredPings.add(rowObj);
                }
            }
            
            // If no server answered the ping, prefChoice stays null and the IOException below is
            // thrown.
            if (!filteredPings.isEmpty()) {
                List filteredBusy = new ArrayList();
                for (Object rowObj : filteredPings) {
                    if (!((ServerRow2) rowObj).busy) {
                        filteredBusy.add(rowObj);
                    }
                }
                // Busy or cooling-down servers are avoided, but only while some other responding
                // server exists.
                if (!filteredBusy.isEmpty()) {
                    filteredPings = filteredBusy;
                }
                
                Iterator iterator = filteredPings.iterator();
                if (!iterator.hasNext()) {
                    throw new NoSuchElementException();
                }
                
                Object fastestObj = iterator.next();
                if (iterator.hasNext()) {
                    double minRtt = ((ServerRow2) fastestObj).latencyMs;
                    do {
                        Object nextObj = iterator.next();
                        double nextRtt = ((ServerRow2) nextObj).latencyMs;
                        // A strict comparison means ties keep the earlier server in config order.
                        if (Double.compare(minRtt, nextRtt) > 0) {
                            fastestObj = nextObj;
                            minRtt = nextRtt;
                        }
                    } while (iterator.hasNext());
                }
                
                ServerRow2 fastestRow = (ServerRow2) fastestObj;
                boolean choseCached = false;
                
                // Keep the server the sync last used unless the fastest one is clearly faster
                for (Object rowObj : filteredPings) {
                    ServerRow2 row = (ServerRow2) rowObj;
                    if (Intrinsics.areEqual(row.url, finalReady)) {
                        // The sync's last server wins unless the fastest one is both under 70% of
                        // its RTT and more than 40 ms quicker. With the last server at 100 ms and
                        // the fastest at 65 ms, 65 < 70 but the gap is only 35, so the last server
                        // is kept. At 200 ms against 120 ms, 120 < 140 and the gap is 80, so the
                        // fastest is taken.
                        if (fastestRow.latencyMs < 0.7 * row.latencyMs && row.latencyMs - fastestRow.latencyMs > 40.0) {
                            continue;
                        }
                        prefChoice = row.url;
                        choseCached = true;
                        break;
                    }
                }
                if (!choseCached) {
                    prefChoice = fastestRow.url;
                }
            }
        }
        
        if (prefChoice == null) {
            throw new IOException("ни один сервер не отвечает");
        }
        return prefChoice;
    }

    public final String preferredServer() {
        synchronized (this.rttMs) {
            return ServerLookup.findServerUrl(this.prefServer, this.config.servers, this.serverKeys);
        }
    }

    public final ArrayList cachedRtts() {
        synchronized (this.rttMs) {
            boolean isPending = this.refreshPending;
            boolean isStale = this.stale;
            long cached = this.measuredAt;
            long currentTime = System.currentTimeMillis();
            
            Collection servers = this.config.servers;
            boolean allMeasured = true;
            
            for (Object serverObj : servers) {
                if (!this.rttMs.containsKey(serverObj)) {
                    allMeasured = false;
                    break;
                }
            }
            
            // The cache is invalid while a refresh is pending, when it is marked stale, before the
            // first measurement, after cacheTtlMs, or when any configured server has no RTT yet.
            if (isPending || isStale || cached == 0 || currentTime - cached >= this.cacheTtlMs || !allMeasured) {
                return null;
            }
            
            Collection servers2 = this.config.servers;
            ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(servers2, 10));
            
            for (Object serverObj : servers2) {
                String server = (String) serverObj;
                Double rtt = (Double) this.rttMs.get(server);
                double val = rtt != null ? rtt : Double.MAX_VALUE;
                result.add(new H1.h_2(server, val));
            }
            return result;
        }
    }

    /** Pings every server now and gives one row per server, in the order of the server list. */
    public final ArrayList snapshotPeers() {
        List pings = refreshRtts();
        ArrayList labels = serverList();
        ArrayList rows = new ArrayList(pings.size());
        for (int index = 0; index < pings.size(); index++) {
            H1.h_2 ping = (H1.h_2) pings.get(index);
            String url = (String) ping.d;
            String label = index < labels.size() ? (String) labels.get(index) : url;
            rows.add(new ServerRow(label, label, ((Number) ping.e).doubleValue(), isDeniedNow(url) || isBadNow(url), isBusy(url)));
        }
        return rows;
    }

    /** Drops the link, so that the next pick, made by ping, goes to the faster server. */
    public final void notifyReconnect(String target, String current) {
        TunnelSession session = this.session;
        if (session != null) {
            session.shutdown("переезд с " + current + " на " + target);
        }
    }

    public final ArrayList serverList() {
        synchronized (this.rttMs) {
            return buildServerList();
        }
    }

    /**
     * Rethrows any throwable unchanged, without wrapping it or declaring it.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }
}
