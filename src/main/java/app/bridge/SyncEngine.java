/*
 * Keeps a fixed set of data files in step with a sync service on the loopback address, sending a
 * local secret header on every request. performSync does a full reconciliation: it fetches a
 * remote snapshot of paths and hashes, joins those paths with the local files, and submits one
 * PendingKeyTask per path to an eight-thread pool. applyChanges handles incremental change lists
 * and holds back files downloaded within their TTL in the AssetTtlPolicy pending map, which
 * retryPending later drains. Per-file work runs under a per-path lock, records agreed hashes in
 * fileShas, keeps a base copy under runtime/kgsync/base, and falls back to scheduleRetry when a
 * file is busy; flushRetries replays retries that are due. saveState writes epoch, cursor, server
 * and the pull-only flag to state.json and skips the write when nothing has changed.
 */
package app.bridge;

import app.battle.BattleUtils;
import app.core.RequestBuilder;
import app.farm.ApiHelpers;
import app.farm.BatchPlanner;
import app.format.StringConcat;
import app.functional.Function0;
import app.functional.Function1;
import app.http.HttpClient;
import app.http.HttpClientBuilder;
import app.http.HttpRequest;
import app.http.HttpResponse;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.io.FileWalkDirection;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import okhttp3.MediaType;
import app.http.ResponseBody;
import app.http.internal.HttpCall;
import app.io.FileWalkIterator;
import app.io.Files;
import app.io.MatchSequence;
import app.kvk3.BatteryTips;
import app.license.MultiTaskHandler;
import app.security.FileReadGate;
import kotlin.text.Charsets;
import app.text.StringMatching;
import app.text.StringUtils;
import app.update.NamedThreadFactory;
import collections.ArraysKt;
import collections.MapUtils;
import collections.Pair;
import kotlin.NoWhenBranchMatchedException;
import sequences.FilteredIterator;
import sequences.FilteringSequence;
import sequences.Sequences;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONArray;
import org.json.JSONObject;

public final class SyncEngine {

    /**
     * The Unicode byte order mark, U+FEFF.
     */
    public static final char BOM = 65279;
    /**
     * Directory prefixes with a trailing slash: relativePath matches paths against them by prefix,
     * and listLocalFiles trims the slash before walking each directory.
     */
    public static final List SYNC_DIRS = CollectionsKt.listOf(new String[]{
        "emails/", "sessions/", "stats/", "claims/"
    });
    /**
     * Single files synced outside SYNC_DIRS, matched by their exact relative path.
     */
    public static final Set<String> EXTRA_FILES = SetsKt.setOf(new String[]{
        "runtime/daily_once.json", "runtime/lava_cave_join.json", 
        "frost_giant_hp.json", "frost_giant_spots.json", 
        "haka_spots.json", "kvk_quests_mode.json"
    });
    /**
     * A path whose end matches any of these suffixes, ignoring case, is excluded from sync.
     */
    public static final List SKIP_SUFFIXES = CollectionsKt.listOf(new String[]{
        ".lock", ".tmp", ".log", ".bak", ".partial", ".swp"
    });
    /**
     * Content type of the JSON body that putFile posts.
     */
    public static final MediaType JSON_MEDIA_TYPE = BatchPlanner.parseMediaType("application/json; charset=utf-8");
    /**
     * Counts files downloaded and written to disk; performSync reports it in its summary log line.
     */
    public final AtomicLong downloadCount;
    /**
     * Server sequence number taken from the "seq" field; it is persisted as "cursor" in
     * state.json.
     */
    public volatile long cursor;
    public final File dataDir;
    public final HttpClient httpClient;
    /**
     * Per-path TTL policy: entries maps a path to its last download time and pending maps a path
     * to a deferred remote sha. Code reads and writes both maps while synchronized on this object.
     */
    public final AssetTtlPolicy syncCache;
    public final String baseUrl;
    public final String localSecret;
    public final String ownerText;
    public final ServerConnector owner;
    /**
     * Counts successful writes of state.json.
     */
    public final AtomicLong stateWrites;
    public volatile TunnelSession activeCall;
    public final AtomicLong uploadCount;
    /**
     * Provides the exists, delay and read functions that readFileSnapshot calls.
     */
    public final FileReadGate fileLocker;
    /**
     * Path to ClaimState, which holds the operation to retry, its sha, its flags and when it
     * becomes due.
     */
    public final ConcurrentHashMap retryQueue;
    /**
     * Path to the number of busy attempts in a row; readFileSnapshot clears it after a read that
     * is not busy.
     */
    public final ConcurrentHashMap attemptCounts;
    /**
     * Path to a Pair of last-modified time and length, recorded after writeFile and after a full
     * sync.
     */
    public final ConcurrentHashMap fileStats;
    /**
     * Path to the SHA-256 of the bytes this engine last wrote, or an empty string after a remote
     * deletion.
     */
    public final ConcurrentHashMap localHashes;
    public final File syncDir;
    /**
     * One monitor object per path, handed out by lockFor.
     */
    public final ConcurrentHashMap pathLocks;
    /**
     * Path to the last sha agreed with the server; saveState writes it as the "files" object of
     * state.json.
     */
    public final ConcurrentHashMap fileShas;
    public final File baseDir;
    public final File ownerFile;
    /**
     * Set when fileShas changes or a state write fails, so that the next saveState writes even if
     * the other fields are unchanged.
     */
    public final AtomicBoolean dirty;
    public final AtomicLong errorCount;
    /**
     * When set, waitWhileRunning returns early.
     */
    public volatile boolean finished;
    public File lastFile;
    /**
     * While true, performSync runs as a download-only first pass; a full sync that completes
     * clears it.
     */
    public volatile boolean pullOnly;
    public volatile boolean running;
    /**
     * Guards the saved* fields, which hold the values last written to state.json. savedCursor
     * starts at -1 so that it differs from any cursor the server returns.
     */
    public final Object stateLock;
    public String savedEpoch;
    public String savedServer;
    public long savedCursor;
    public boolean savedPullOnly;
    /**
     * The server may hold "?" as a marker that a move to another server did not finish.
     */
    public volatile String epoch;
    public volatile String server;
    public volatile String lastMessage;

    public SyncEngine(ServerConnector owner, File dataDir, int port, String secret) {
        this.owner = owner;
        this.dataDir = dataDir;
        this.localSecret = secret;
        // Every request goes to the loopback address on the given port.
        this.baseUrl = StringConcat.concatInt("http://127.0.0.1:", port);
        HttpClientBuilder config = new HttpClientBuilder();
        config.connectTimeout(10L, TimeUnit.SECONDS);
        config.readTimeout(90L, TimeUnit.SECONDS);
        config.callTimeout(120L, TimeUnit.SECONDS);
        this.httpClient = new HttpClient(config);
        this.syncDir = new File(dataDir, "runtime/kgsync");
        this.baseDir = new File(syncDir, "base");
        this.pathLocks = new ConcurrentHashMap();
        this.fileShas = new ConcurrentHashMap();
        this.fileStats = new ConcurrentHashMap();
        this.localHashes = new ConcurrentHashMap();
        // A positive journalMinMs gives every key of defaultTtls the same TTL; with 60000, for
        // example, each key maps to 60000.
        long defaultTtl = owner.config.journalMinMs;
        if (defaultTtl > 0L) {
            // A configured TTL replaces every default TTL
            Map map = AssetTtlPolicy.defaultTtls;
            Map ttls = new LinkedHashMap(MapsKt.mapCapacity(map.size()));
            for (Map.Entry entry2 : (Set<Map.Entry>) map.entrySet()) {
                ttls.put(entry2.getKey(), defaultTtl);
            }
            this.syncCache = new AssetTtlPolicy(ttls);
        } else {
            this.syncCache = new AssetTtlPolicy(AssetTtlPolicy.defaultTtls);
        }
        this.dirty = new AtomicBoolean(false);
        this.stateLock = new Object();
        this.savedCursor = -1L;
        this.stateWrites = new AtomicLong();
        this.epoch = "";
        this.server = "";
        // Normalized account text that writeOwnerFile writes to owner.txt.
        this.ownerText = StringUtils.normalize(this.owner.config.account).toString();
        this.lastMessage = "";
        this.downloadCount = new AtomicLong();
        this.uploadCount = new AtomicLong();
        this.errorCount = new AtomicLong();
        this.fileLocker = new FileReadGate(12);
        this.retryQueue = new ConcurrentHashMap();
        this.attemptCounts = new ConcurrentHashMap();
        this.ownerFile = new File(syncDir, "owner.txt");
    }

    /**
     * Copies the shared client with a 90 s call timeout in place of 120 s and GETs the path. The
     * whole body is read as a string, and a response that is not successful becomes an IOException
     * of the form "HTTP <code> <body>". The response is closed through closeResponse on both the
     * success and failure paths, and checked exceptions leave unchecked through rethrow.
     */
    public static JSONObject fetchJson(SyncEngine thisRef, String pathAndQuery) {
        try {
            HttpClientBuilder config = thisRef.httpClient.newBuilder();
            config.callTimeout(90L, TimeUnit.SECONDS);
            HttpClient optimizedClient = new HttpClient(config);
            RequestBuilder builder = thisRef.newRequest(pathAndQuery);
            builder.get();
            HttpRequest request = builder.build();
            HttpResponse response = new HttpCall(optimizedClient, request, false).execute();
            JSONObject result;
            try {
                ResponseBody body = response.body;
                String body2 = body != null ? body.string() : null;
                if (body2 == null) {
                    body2 = "";
                }
                if (!response.isSuccessful()) {
                    throw new IOException("HTTP " + response.code + " " + body2);
                }
                result = new JSONObject(body2);
            } catch (Throwable error) {
                BatteryTips.closeResponse(response, error);
                throw error;
            }
            BatteryTips.closeResponse(response, null);
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Does nothing unless the source is a regular file. Any existing target is deleted first, then
     * a rename is tried; if the rename fails, the file is copied over and the source deleted.
     * Every exception is swallowed, so callers cannot tell whether the move happened.
     */
    public static void moveFile(File file, File file2) {
        if (file.isFile()) {
            try {
                File parentFile = file2.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                if (file2.exists()) {
                    file2.delete();
                }
                if (file.renameTo(file2)) {
                    return;
                }
                Files.copyRecursively(file, file2, true);
                file.delete();
            } catch (Exception unused) {
            }
        }
    }

    /**
     * The whole tree is renamed in one step only when the target does not exist yet. Otherwise, or
     * if that rename fails, each entry passed by the MultiTaskHandler(7) filter is moved with
     * moveFile to the same relative path under the target.
     */
    public static void moveDirectory(File file, File file2) {
        if (!file.isDirectory()) {
            return;
        }
        try {
            if (!file2.exists()) {
                File parentFile = file2.getParentFile();
                if (parentFile != null) {
                    parentFile.mkdirs();
                }
                if (file.renameTo(file2)) {
                    return;
                }
            }
            for (File file3 : (List<File>) Sequences.toList(Sequences.filter(new MatchSequence(file, FileWalkDirection.TOP_DOWN), new MultiTaskHandler(7)))) {
                moveFile(file3, new File(file2, FilesKt.relativeTo(file3, file).getPath()));
            }
            // The source tree is removed only when no regular file is left in it
            Iterator it = new FileWalkIterator(new MatchSequence(file, FileWalkDirection.TOP_DOWN));
            // Stops at the first regular file found, which leaves the source tree in place.
            while (true) {
                if (it.hasNext()) {
                    if (((File) it.next()).isFile()) {
                        break;
                    }
                } else {
                    FilesKt.deleteRecursively(file);
                    return;
                }
            }
        } catch (Exception unused) {
        }
    }

    /**
     * Runs a ReconcileTask for the path through runSafely, so that method decides which errors
     * reach the caller.
     */
    public static void uploadFile(SyncEngine thisRef, String path, String sha256Hex, boolean retryOk) throws IOException {
        thisRef.runSafely(path, new ReconcileTask(thisRef, path, sha256Hex, retryOk, false));
    }

    /**
     * Digests the bytes with SHA-256 and joins the digest with the MultiTaskHandler(8) formatter.
     * The result is compared directly with sha strings from the server.
     */
    public static String sha256Hex(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(bytes);
            return ArraysKt.joinToString(digest, new MultiTaskHandler(8));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Each entry of "files" carries a path "p" and a "sha", which is JSON null when the file was
     * deleted. Entries whose path fails relativePath against dataDir are ignored. An exception
     * from uploadFile ends the loop before epoch and cursor are updated, so the change list is not
     * marked as consumed.
     */
    public final void applyChanges(JSONObject response) throws IOException {
        JSONArray files2 = response.optJSONArray("files");
        if (files2 != null) {
            long now = System.currentTimeMillis();
            int length = files2.length();
            for (int i = 0; i < length; i++) {
                JSONObject fileChange = files2.optJSONObject(i);
                if (fileChange != null) {
                    String filePath = fileChange.optString("p");
                    if (relativePath(new File(dataDir, filePath)) != null) {
                        String remoteSha = fileChange.isNull("sha") ? null : fileChange.optString("sha");
                        AssetTtlPolicy syncCache = this.syncCache;
                        long ttl = syncCache.ttlFor(filePath);
                        if (ttl > 0L) {
                            synchronized (syncCache) {
                                // A deletion removes any deferred sha for the path and is then
                                // handled at once.
                                if (remoteSha == null) {
                                    syncCache.pending.remove(filePath);
                                } else {
                                    Long lastSync = (Long) syncCache.entries.get(filePath);
                                    // A file downloaded within its TTL is deferred instead of synced now
                                    if (lastSync != null && now - lastSync.longValue() < ttl) {
                                        syncCache.pending.put(filePath, remoteSha);
                                        syncCache.updatedAt += 1L;
                                        continue;
                                    }
                                }
                            }
                        }
                        uploadFile(this, filePath, remoteSha, true);
                    }
                }
            }
        }
        this.epoch = response.optString("epoch");
        // Keeps the current cursor when "seq" is missing. saveState only writes when something
        // differs from the last saved state.
        this.cursor = response.optLong("seq", this.cursor);
        saveState();
    }

    /**
     * The base copy's name is the SHA-1 of the UTF-8 path joined with the MultiTaskHandler(6)
     * formatter plus ".bin", so each path keeps the same file name in baseDir.
     */
    public final File cacheFileFor(String path) {
        try {
            byte[] bytes = MessageDigest.getInstance("SHA-1").digest(path.getBytes(Charsets.UTF_8));
            return new File(baseDir, ArraysKt.joinToString(bytes, new MultiTaskHandler(6)).concat(".bin"));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Makes the server match the local file. It does nothing while the owner is paused, and it
     * reads and writes under the path's lock so it cannot overlap with takeFile on the same path.
     */
    public final void reconcileFile(String path, String remoteSha) {
        if (this.owner.paused) {
            return;
        }
        synchronized (lockFor(path)) {
            FetchResult snapshot = readFileSnapshot(path);
            if (!snapshot.busy) {
                byte[] bytes = (byte[]) snapshot.bytes;
                // Files larger than 4 MiB are not synced
                if (bytes != null && bytes.length > 4194304L) {
                    return;
                }
                // The local file is absent: a deletion is sent only when the server still has a
                // sha, and the recorded sha and base copy are cleared either way.
                if (bytes == null) {
                    if (remoteSha != null) {
                        putFile(path, null, null, null);
                    }
                    updateCache(path, null, null);
                    return;
                }
                String localSha = sha256Hex(bytes);
                // Hashes already match, so only the record and the base copy are refreshed.
                if (Intrinsics.areEqual(remoteSha, localSha)) {
                    updateCache(path, localSha, bytes);
                    return;
                }
                // The local bytes are uploaded with no base. The base copy is kept only when the
                // sha the server returns equals the local hash.
                JSONObject response = putFile(path, bytes, null, null);
                String remoteSha2 = response.optString("sha");
                // A blank value or the text "null" both count as no sha; a paused putFile returns
                // an empty object, which takes this path.
                if (StringUtils.isBlank(remoteSha2) || remoteSha2.equals("null")) {
                    remoteSha2 = null;
                }
                byte[] cacheBytes = !Intrinsics.areEqual(remoteSha2, localSha) ? null : bytes;
                updateCache(path, remoteSha2, cacheBytes);
                return;
            }
            // The file could not be read after every retry, so a CLAIM retry is queued for later.
            scheduleRetry(path, SyncAction.CLAIM, remoteSha, true, false);
        }
    }

    /**
     * Takes out of pending every entry whose TTL window has passed, or that was never downloaded,
     * and removes it while holding the policy lock. The uploads then run outside the lock so that
     * applyChanges is not blocked meanwhile.
     */
    public final void retryPending() throws IOException {
        AssetTtlPolicy syncCache = this.syncCache;
        long now = System.currentTimeMillis();
        List uploadQueue;
        synchronized (syncCache) {
            LinkedHashMap pending = syncCache.pending;
            LinkedHashMap due = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) pending.entrySet()) {
                String key = (String) entry.getKey();
                Long lastSync = (Long) syncCache.entries.get(key);
                if (lastSync != null && now - lastSync.longValue() < syncCache.ttlFor(key)) {
                    continue;
                }
                due.put(entry.getKey(), entry.getValue());
            }
            uploadQueue = MapUtils.toList(due);
            for (Object item : uploadQueue) {
                syncCache.pending.remove((String) ((kotlin.Pair) item).getFirst());
            }
        }
        int i = 0;
        for (Object obj : uploadQueue) {
            kotlin.Pair pair = (kotlin.Pair) obj;
            try {
                uploadFile(this, (String) pair.getFirst(), (String) pair.getSecond(), true);
                i++;
            } catch (Exception e) {
                // Put the failed entry and everything after it back into the pending list
                AssetTtlPolicy restoreCache = this.syncCache;
                // i counts completed uploads, so this sublist starts at the entry that failed.
                // putIfAbsent lets a newer sha that applyChanges deferred in the meantime win over
                // the older one.
                List unsent = uploadQueue.subList(i, uploadQueue.size());
                synchronized (restoreCache) {
                    for (Object item : unsent) {
                        kotlin.Pair unsentPair = (kotlin.Pair) item;
                        restoreCache.pending.putIfAbsent((String) unsentPair.getFirst(), (String) unsentPair.getSecond());
                    }
                }
                throw e;
            }
        }
    }

    /**
     * Full reconciliation of every local and remote path, and the step that records which server
     * the data belongs to.
     */
    public final void performSync(String targetServer, String declaredServer) {
        try {
            String oldServer = this.server;
            boolean lite = this.pullOnly;
            AssetTtlPolicy ttlCache = this.syncCache;
            synchronized (ttlCache) {
                // Deferred shas are dropped because the full pass covers every path.
                ttlCache.pending.clear();
            }
            // recordedDiffers is true when this is not a pull-only pass and the stored server is
            // "?" or is non-empty and differs from the target. Old "A", target "B" and declared
            // "B" gives newHost; if the declared server is "C" instead, newHost stays false.
            boolean recordedDiffers = !lite && (Intrinsics.areEqual(oldServer, "?") || (oldServer.length() > 0 && !oldServer.equals(targetServer)));
            boolean newHost = false;
            if (recordedDiffers) {
                if (oldServer.length() > 0 && !oldServer.equals("?") && targetServer.length() > 0 && !oldServer.equals(targetServer) && declaredServer.equals(targetServer)) {
                    newHost = true;
                }
            }
            String oldServerText = Intrinsics.areEqual(oldServer, "?") ? "переезд не был закончен" : oldServer;
            if (lite) {
                this.owner.log("синхронизация: лицензия на устройстве сменилась — первая сверка только скачивает данные с сервера " + targetServer);
            }
            AtomicLong skippedUserUploads = new AtomicLong();
            if (newHost) {
                this.owner.log("синхронизация: другой сервер (" + oldServer + " → " + targetServer + "), лицензия работала последней на нём — главная копия сервера, файлы только с устройства отправляю");
            } else if (recordedDiffers) {
                // "?" is saved before any file work starts, so an interrupted move is still
                // detected on the next run.
                this.server = "?";
                saveState();
                this.owner.log("синхронизация: другой сервер (" + oldServerText + " → " + targetServer + "), главная — копия устройства");
            }
            // Asks for the full remote list from cursor 0 with no wait, whatever the saved epoch
            // and cursor are.
            JSONObject snapshot = fetchJson(this, "/kgsrv/sync/changes?epoch=&cursor=0&wait=0&scope=2");
            HashMap remoteMap = new HashMap();
            JSONArray remoteFiles = snapshot.optJSONArray("files");
            if (remoteFiles != null) {
                int length = remoteFiles.length();
                for (int i = 0; i < length; i++) {
                    JSONObject remoteFileObj = remoteFiles.optJSONObject(i);
                    if (remoteFileObj != null) {
                        remoteMap.put(remoteFileObj.optString("p"), remoteFileObj.isNull("sha") ? null : remoteFileObj.optString("sha"));
                    }
                }
            }
            // The union of remote paths and local paths accepted by relativePath, so each path
            // gets exactly one task.
            LinkedHashSet allPaths = new LinkedHashSet(remoteMap.keySet());
            for (File localFile : (ArrayList<File>) listLocalFiles()) {
                String path = relativePath(localFile);
                if (path != null) {
                    allPaths.add(path);
                }
            }
            AtomicReference firstError = new AtomicReference(null);
            ExecutorService workerPool = Executors.newFixedThreadPool(8, new NamedThreadFactory(1));
            try {
                ArrayList pendingTasks = new ArrayList(CollectionsKt.collectionSizeOrDefault(allPaths, 10));
                for (Object obj : allPaths) {
                    pendingTasks.add(workerPool.submit(new PendingKeyTask(firstError, this, lite, remoteMap, (String) obj, skippedUserUploads, newHost, recordedDiffers)));
                }
                // Waits for every task; failures from get go to BattleUtils.toFailure and are not
                // rethrown here. Only firstError, which each task receives, decides whether the
                // sync fails.
                Iterator command = pendingTasks.iterator();
                while (true) {
                    if (!command.hasNext()) {
                        break;
                    }
                    Object command2 = command.next();
                    try {
                        ((Future) command2).get();
                    } catch (Throwable th) {
                        BattleUtils.toFailure(th);
                    }
                }
                workerPool.shutdownNow();
                Throwable th2 = (Throwable) firstError.get();
                if (th2 != null) {
                    throw th2;
                }
                // Records modification time and length for every local file as it stands after the
                // pass.
                for (File syncedFile : (ArrayList<File>) listLocalFiles()) {
                    String filePath2 = relativePath(syncedFile);
                    if (filePath2 != null) {
                        this.fileStats.put(filePath2, new Pair(Long.valueOf(syncedFile.lastModified()), Long.valueOf(syncedFile.length())));
                    }
                }
                // Epoch and cursor come from the snapshot taken before the pass, so changes made
                // during the pass come in through later change lists.
                this.epoch = snapshot.optString("epoch");
                this.cursor = snapshot.optLong("seq");
                this.server = targetServer;
                this.pullOnly = false;
                saveState();
                StringBuilder sb = new StringBuilder("синхронизация: сверено файлов ");
                sb.append(allPaths.size()).append(", скачано ").append(this.downloadCount.get()).append(", отправлено ").append(this.uploadCount.get());
                if (lite) {
                    sb.append(" (только загрузка; файлов только на устройстве ").append(skippedUserUploads.get()).append(" — не отправлены)");
                }
                this.owner.log(sb.toString());
            } catch (Throwable th3) {
                workerPool.shutdownNow();
                throw th3;
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Walks each directory in SYNC_DIRS top-down, keeping entries passed by the
     * MultiTaskHandler(9) filter, then adds each EXTRA_FILES entry that exists as a regular file.
     * Paths are not filtered by relativePath here; callers do that.
     */
    public final ArrayList listLocalFiles() {
        ArrayList files = new ArrayList(1024);
        Iterator it = SYNC_DIRS.iterator();
        while (it.hasNext()) {
            File directory = new File(dataDir, StringUtils.trimEndChar((String) it.next(), '/'));
            if (directory.isDirectory()) {
                FilteringSequence regularFiles = Sequences.filter(new MatchSequence(directory, FileWalkDirection.TOP_DOWN), new MultiTaskHandler(9));
                FilteredIterator it2 = new FilteredIterator(regularFiles);
                while (it2.hasNext()) {
                    files.add((File) it2.next());
                }
            }
        }

        Iterator iter = EXTRA_FILES.iterator();
        while (iter.hasNext()) {
            String extra = (String) iter.next();
            File file = new File(dataDir, extra);
            if (!file.isFile()) {
                file = null;
            }
            if (file != null) {
                files.add(file);
            }
        }
        return files;
    }

    /**
     * Returns the same monitor for a path on every call; the shown code removes no entries.
     */
    public final Object lockFor(String path) {
        return this.pathLocks.computeIfAbsent(path, new WarpSlot(0, new MultiTaskHandler(5)));
    }

    /**
     * Sleeps in slices of at most 250 ms, so a set finished flag ends the wait within about that
     * time. A delay of zero or less returns at once.
     */
    public final void waitWhileRunning(long delayMs) throws InterruptedException {
        long elapsedMs;
        long deadline = System.currentTimeMillis() + delayMs;
        while (!this.finished && (elapsedMs = deadline - System.currentTimeMillis()) > 0) {
            Thread.sleep(Math.min(elapsedMs, 250L));
        }
    }

    public final void downloadFile(String path, String sha, SyncAction retryOp) {
        try {
            byte[] rawBytes = null;
            // A null sha means the remote side deleted the file: the local copy, its stats and its
            // recorded sha are removed, and the empty hash marks the deletion as this engine's
            // own.
            if (sha == null) {
                this.localHashes.put(path, "");
                new File(dataDir, path).delete();
                this.fileStats.remove(path);
                updateCache(path, null, null);
                return;
            }

            RequestBuilder builder = newRequest("/kgsrv/sync/file?p=" + URLEncoder.encode(path, "UTF-8"));
            builder.get();

            HttpRequest downloadReq = builder.build();
            HttpClient client = this.httpClient;

            HttpResponse downloadResponse = new HttpCall(client, downloadReq, false).execute();
            int code = downloadResponse.code;
            // On 404 the response is closed and rawBytes stays null, so the method returns without
            // touching the local file.
            if (code == 404) {
                BatteryTips.closeResponse(downloadResponse, null);
            } else {
                try {
                    if (!downloadResponse.isSuccessful()) {
                        throw new IOException("HTTP " + code);
                    }
                    ResponseBody rb = downloadResponse.body;
                    rawBytes = rb != null ? rb.bytes() : null;
                } catch (Throwable error) {
                    BatteryTips.closeResponse(downloadResponse, error);
                    throw error;
                }
                BatteryTips.closeResponse(downloadResponse, null);
            }

            if (rawBytes == null) return;

            // Write failures, such as a lock held by another process, are turned into a retry of
            // the caller's operation.
            try {
                writeFile(path, rawBytes);
            } catch (IOException e) {
                scheduleRetry(path, retryOp, sha, true, false);
                return;
            }

            updateCache(path, sha256Hex(rawBytes), rawBytes);
            downloadCount.incrementAndGet();

            AssetTtlPolicy cache = syncCache;
            long now = System.currentTimeMillis();
            // Recording the download time starts the TTL window that applyChanges and retryPending
            // check.
            if (cache.ttlFor(path) > 0L) {
                synchronized(cache) {
                    cache.entries.put(path, now);
                    cache.pending.remove(path);
                }
            }

            ServerConnector owner = this.owner;
            if (owner.isSyncReady()) {
                owner.statsQueue.onFileChanged(path);
            }

            // Exceptions from the pulled callback are ignored so they cannot undo a completed
            // download.
            try {
                this.owner.config.pulled.invoke(path);
            } catch (Exception ignored) {}
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The third argument carries the sha that callers pass in. After 40 busy attempts in a row the
     * path is dropped from both retry maps until the next full sync.
     */
    public final void scheduleRetry(String path, SyncAction operation, String owner, boolean retryOk, boolean disable) {
        Integer merged = (Integer) attemptCounts.merge(path, Integer.valueOf(1), new BiFunctionAdapter(new CountMerger(0), 0));
        int attemptCount = merged != null ? merged : 1;
        if (attemptCount > 40) {
            attemptCounts.remove(path);
            retryQueue.remove(path);
            this.owner.log("синхронизация: " + path + ": файл занят слишком долго — оставлю до следующей сверки");
            return;
        }
        // Backoff doubles from 1.5 s per attempt, capped at 15 s
        long delayMs = Math.min(1500L << Math.min(attemptCount - 1, 10), 15000L);
        long expiresAt = System.currentTimeMillis() + delayMs;
        ClaimState newClaim = new ClaimState(operation, owner, retryOk, disable, expiresAt);

        // ClaimResolver combines the new claim with any queued claim for the path instead of
        // plainly overwriting it.
        retryQueue.compute(path, new BiFunctionAdapter(new ClaimResolver(operation, retryOk, expiresAt, newClaim), 1));

        // Logged only on the first attempt so repeated retries do not flood the log.
        if (attemptCount == 1) {
            this.owner.log("синхронизация: " + path + ": файл занят (открыт без общего доступа) — повторю позже, это не удаление");
        }
    }

    /**
     * Reads a file through the gate. Its result is "absent" or the bytes when not busy, and no
     * bytes with busy set after repeated read failures.
     */
    public final FetchResult readFileSnapshot(String path) {
        File file = new File(dataDir, path);
        FileReadGate gate = fileLocker;
        int attempt = 0;
        FetchResult result;

        while (true) {
            Function1 exists = (Function1) gate.exists;
            boolean present = (Boolean) exists.invoke(file);
            Function1 delay = (Function1) gate.delay;
            // When the file is missing but its directory exists, the check is repeated after 50 ms
            // in case the file was briefly absent while being replaced by a rename.
            if (!present) {
                File parentFile = file.getParentFile();
                if (parentFile == null || !parentFile.isDirectory()) {
                    result = new FetchResult(null, false);
                    break;
                }
                delay.invoke(50L);
                if (!(Boolean) exists.invoke(file)) {
                    result = new FetchResult(null, false);
                    break;
                }
            }
            try {
                result = new FetchResult((byte[]) ((Function1) gate.read).invoke(file), false);
            } catch (Exception readError) {
                // the read function may throw IOException without declaring it
                if (!(readError instanceof IOException)) {
                    throw rethrow(readError);
                }
                // Five retries with delays of 30, 60, 90, 120 and 150 ms; the sixth failure
                // reports the file as busy.
                if (attempt < 5) {
                    attempt++;
                    delay.invoke(attempt * 30L);
                    continue;
                }
                result = new FetchResult(null, true);
            }
            break;
        }
        boolean nonBusy = !result.busy;
        if (nonBusy) {
            attemptCounts.remove(path);
        }
        return result;
    }

    /**
     * Returns the path relative to dataDir with forward slashes, or null when the file must not be
     * synced. With dataDir C:\data, the file C:\data\stats\a.csv gives "stats/a.csv". The prefix
     * test is case-sensitive.
     */
    public final String relativePath(File file) {
        String absolutePath = dataDir.getAbsolutePath();
        String basePath = StringUtils.trimEndChar(StringMatching.replaceChar(absolutePath, '\\', '/'), '/') + "/";
        String filePath = file.getAbsolutePath();
        String selfPath = StringMatching.replaceChar(filePath, '\\', '/');
        
        String prefix = basePath;
        if (!StringsKt.startsWith(selfPath, prefix, false)) return null;
        String path = selfPath.substring(prefix.length());
        
        if (!EXTRA_FILES.contains(path)) {
            boolean inSyncDir = false;
            for (Object dir : SYNC_DIRS) {
                if (StringsKt.startsWith(path, (String) dir, false)) {
                    inSyncDir = true;
                    break;
                }
            }
            if (!inSyncDir) return null;
        }
        // Rejects "/../" segments and the ".sync.tmp" temp files that writeFile creates.
        if (StringUtils.contains(path, "/../", false)) return null;
        for (Object suffix : SKIP_SUFFIXES) {
            if (StringsKt.endsWith(path, (String) suffix, true)) return null;
        }
        if (StringUtils.contains(path, ".corrupt-", false) || StringUtils.contains(path, ".sync.tmp", false)) return null;
        return path;
    }

    /**
     * Every request carries the local secret in its header.
     */
    public final RequestBuilder newRequest(String pathAndQuery) {
        RequestBuilder builder = new RequestBuilder(5);
        builder.url(baseUrl + pathAndQuery);
        builder.header("X-KgAi-Local", localSecret);
        return builder;
    }

    /**
     * Iterates over a copy of the entries, handling only those that are due. remove(path, job)
     * succeeds only if no other thread has replaced that claim meanwhile.
     */
    public final void flushRetries() throws IOException {
        long now = System.currentTimeMillis();
        Set retryView = retryQueue.entrySet();
        Iterator iter = CollectionsKt.toList((Iterable) retryView).iterator();

        while (true) {
            if (!iter.hasNext()) break;
            Object q = iter.next();
            Map.Entry entry = (Map.Entry) q;
            Object key = entry.getKey();
            String path = (String) key;
            Object value = entry.getValue();
            ClaimState job = (ClaimState) value;
            if (job.expiresAt <= now && retryQueue.remove(path, job)) {
                try {
                    // Ordinal 0 reconciles the file; ordinals 1 and 2 run a PutValueTask with mode
                    // 0 or 1.
                    switch (job.operation.ordinal()) {
                        case 0:
                            runSafely(path, new ReconcileTask(this, path, job.owner, job.locked, job.released));
                            continue;
                        case 1:
                            runSafely(path, new PutValueTask(this, path, job, 0));
                            continue;
                        case 2:
                            runSafely(path, new PutValueTask(this, path, job, 1));
                            continue;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                } catch (Exception e) {
                    // A failed claim is queued again 1.5 s later unless a newer one has arrived,
                    // and the exception stops the loop; the remaining due entries wait for the
                    // next call.
                    retryQueue.putIfAbsent(path, new ClaimState(job.operation, job.owner, job.locked, job.released, System.currentTimeMillis() + 1500L));
                    throw e;
                }
            }
        }
    }

    /**
     * An IOException whose message starts with "HTTP 5" is rethrown. Any other IOException is
     * rethrown only when the tunnel session is missing or closed, and is logged otherwise. Any
     * other exception is logged and swallowed.
     */
    public final void runSafely(String path, Function0 action) throws IOException {
        try {
            action.invoke();
        } catch (Exception e) {
            // the action may throw IOException without declaring it
            if (e instanceof IOException) {
                String msg = e.getMessage();
                if (msg == null) msg = "";
                if (StringsKt.startsWith(msg, "HTTP 5", false)) {
                    throw (IOException) e;
                }
                TunnelSession socket = owner.session;
                boolean socketOpen = false;
                if (socket != null) {
                    if (socket.isOpen()) {
                        socketOpen = true;
                    }
                }
                if (!socketOpen) {
                    throw (IOException) e;
                }
                owner.log("синхронизация: " + path + ": " + e.getMessage());
                return;
            }
            owner.log("синхронизация: " + path + ": " + e.getMessage());
        }
    }

    /**
     * Returns without writing when dirty is clear and every field equals its saved value. The
     * saved values are updated before the write, so a failed write relies on dirty to force the
     * next attempt.
     */
    public final void saveState() {
        synchronized(stateLock) {
            String epochVal = epoch;
            long cursorVal = cursor;
            String serverVal = server;
            boolean pullOnlyVal = pullOnly;
            if (!dirty.get() && Intrinsics.areEqual(epochVal, savedEpoch) && cursorVal == savedCursor && Intrinsics.areEqual(serverVal, savedServer) && pullOnlyVal == savedPullOnly) {
                return;
            }
            dirty.set(false);
            savedEpoch = epochVal;
            savedCursor = cursorVal;
            savedServer = serverVal;
            savedPullOnly = pullOnlyVal;

            try {
                syncDir.mkdirs();
                JSONObject map = new JSONObject();
                for (Map.Entry entry : (Set<Map.Entry>) fileShas.entrySet()) {
                    map.put((String) entry.getKey(), (String) entry.getValue());
                }
                JSONObject stateObj = new JSONObject()
                    .put("epoch", epochVal)
                    .put("cursor", cursorVal)
                    .put("srv", serverVal)
                    .put("files", map);
                // "pull" is written only when it is true.
                if (pullOnlyVal) {
                    stateObj.put("pull", true);
                }

                String json = stateObj.toString();
                File stateFile = new File(syncDir, "state.json");
                File tmpFile = new File(syncDir, "state.json.tmp");
                // Writes to a temp file and renames it so that state.json is replaced whole; if
                // the rename fails, the old file is deleted and the rename tried once more.
                FilesKt.writeText(tmpFile, json, Charsets.UTF_8);
                if (!tmpFile.renameTo(stateFile)) {
                    stateFile.delete();
                    if (!tmpFile.renameTo(stateFile)) {
                        throw new IOException("не записать state.json");
                    }
                }
                stateWrites.incrementAndGet();
            } catch (Exception e) {
                dirty.set(true);
            }
        }
    }

    /**
     * Records the agreed sha for a path and keeps the base copy in step with it. A null sha
     * removes the record, and dirty is set only when the stored value actually changes.
     */
    public final void updateCache(String path, String sha, byte[] rawBytes) {
        boolean unchanged = true;
        String previousSha = (String) (sha == null ? fileShas.remove(path) : fileShas.put(path, sha));
        if (!Intrinsics.areEqual(previousSha, sha)) {
            unchanged = false;
        }
        if (!unchanged) {
            dirty.set(true);
        }

        File cacheFile = cacheFileFor(path);
        // Without both a sha and bytes there is no base copy, so any stale one is removed.
        if (sha == null || rawBytes == null) {
            cacheFile.delete();
            return;
        }

        try {
            // Skips rewriting when the sha is unchanged and a base copy already exists.
            if (unchanged && cacheFile.isFile()) {
                return;
            }
            baseDir.mkdirs();
            String localPath = cacheFile.getName();
            File tmpFile = new File(baseDir, localPath + ".tmp");
            FilesKt.writeBytes(tmpFile, rawBytes);
            if (!tmpFile.renameTo(cacheFile)) {
                cacheFile.delete();
                if (!tmpFile.renameTo(cacheFile)) {
                    throw new IOException("не записать базу " + path);
                }
            }
        } catch (Exception e) {
            // Any failure deletes the base copy rather than leaving a partial one.
            cacheFile.delete();
        }
    }

    /**
     * Makes the local file match a remote sha. It does nothing when paused or when the sha is
     * null, and it uses the same per-path lock as reconcileFile.
     */
    public final void takeFile(String path, String sha) {
        if (owner.paused || sha == null) return;
        synchronized (lockFor(path)) {
            FetchResult snapshotResult = readFileSnapshot(path);
            boolean busy = snapshotResult.busy;
            byte[] mirroredData = (byte[]) snapshotResult.bytes;
            if (!busy) {
                // The local file is kept only when it is present, at most 4 MiB and hashes to
                // exactly the remote sha; anything else is downloaded.
                boolean checksumMatch = mirroredData != null && mirroredData.length <= 4194304L && sha256Hex(mirroredData).equals(sha);
                if (!checksumMatch) {
                    downloadFile(path, sha, SyncAction.TAKE);
                    return;
                } else {
                    updateCache(path, sha, mirroredData);
                    return;
                }
            }
            scheduleRetry(path, SyncAction.TAKE, sha, true, false);
        }
    }

    /**
     * Posts one file as JSON: "data" is base64 or null, "delete" is true exactly when there is no
     * data, and the optional base sha and base bytes are sent alongside. While paused it returns
     * an empty object without calling the server.
     */
    public final JSONObject putFile(String path, byte[] rawData, String localSha, byte[] extraData) {
        try {
            if (owner.paused) return new JSONObject();

            Base64.Encoder encoder = Base64.getEncoder();
            JSONObject putPayload = new JSONObject()
                .put("p", path)
                .put("data", rawData == null ? JSONObject.NULL : encoder.encodeToString(rawData))
                .put("delete", rawData == null)
                .put("base_sha", localSha == null ? JSONObject.NULL : localSha)
                .put("base", extraData == null ? JSONObject.NULL : encoder.encodeToString(extraData));

            HttpClient client = httpClient;
            RequestBuilder builder = newRequest("/kgsrv/sync/put");
            builder.method("POST", ApiHelpers.toRequestBody(putPayload.toString(), JSON_MEDIA_TYPE));

            HttpRequest putRequest = builder.build();

            HttpResponse postResponse = new HttpCall(client, putRequest, false).execute();
            JSONObject result;
            try {
                ResponseBody body = postResponse.body;
                String strBody = body != null ? body.string() : null;
                if (strBody == null) strBody = "";
                if (!postResponse.isSuccessful()) {
                    throw new IOException("HTTP " + postResponse.code + " " + strBody);
                }
                // Counted only after a successful response.
                uploadCount.incrementAndGet();
                result = new JSONObject(strBody);
            } catch (Throwable error) {
                BatteryTips.closeResponse(postResponse, error);
                throw error;
            }
            BatteryTips.closeResponse(postResponse, null);
            return result;
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * Writes bytes downloaded from the server into dataDir. The hash goes into localHashes before
     * the write, even if the write then fails.
     */
    public final void writeFile(String path, byte[] fileBytes) throws IOException {
        File targetFile = new File(dataDir, path);
        File parentDir = targetFile.getParentFile();
        if (parentDir != null) parentDir.mkdirs();

        localHashes.put(path, sha256Hex(fileBytes));

        // CSV files are written under a sidecar lock, waiting up to 3 s for it
        boolean writeLocked = StringsKt.endsWith(path, ".csv", false);
        LockGuard guard = null;
        if (writeLocked) {
            try {
                // Locks the first byte of a sidecar ".lock" file, trying every 20 ms for up to 3
                // s. If the lock is never taken or an exception occurs, the write still goes
                // ahead.
                RandomAccessFile raf = new RandomAccessFile(new File(targetFile.getParentFile(), targetFile.getName() + ".lock"), "rw");
                long deadline = System.currentTimeMillis() + 3000;
                kotlin.jvm.internal.Ref.ObjectRef lockObj = new kotlin.jvm.internal.Ref.ObjectRef();
                lockObj.element = raf.getChannel().tryLock(0L, 1L, false);
                while (lockObj.element == null && System.currentTimeMillis() < deadline) {
                    Thread.sleep(20L);
                    lockObj.element = raf.getChannel().tryLock(0L, 1L, false);
                }
                guard = new LockGuard(lockObj, raf);
            } catch (Exception ignored) {}
        }

        try {
            // Writes to a ".sync.tmp" file and renames it over the target, so readers see either
            // the old or the new content; relativePath skips these temp names.
            File tmpFile = new File(targetFile.getParentFile(), targetFile.getName() + ".sync.tmp");
            FilesKt.writeBytes(tmpFile, fileBytes);
            if (!tmpFile.renameTo(targetFile)) {
                targetFile.delete();
                if (!tmpFile.renameTo(targetFile)) {
                    throw new IOException("не записать " + path);
                }
            }
        } finally {
            if (guard != null) guard.close();
        }

        // Stats are recorded after the rename so they describe the final file.
        fileStats.put(path, new Pair(Long.valueOf(targetFile.lastModified()), Long.valueOf(targetFile.length())));
    }

    /**
     * Replaces owner.txt the same way, via a temp file and a rename. Returns false and logs the
     * message if that fails.
     */
    public final boolean writeOwnerFile() {
        try {
            syncDir.mkdirs();
            File tmpFile = new File(syncDir, "owner.txt.tmp");
            FilesKt.writeText(tmpFile, ownerText, Charsets.UTF_8);
            if (!tmpFile.renameTo(ownerFile)) {
                ownerFile.delete();
                if (!tmpFile.renameTo(ownerFile)) {
                    throw new IOException("не записать owner.txt");
                }
            }
            return true;
        } catch (Exception e) {
            owner.log("синхронизация: лицензия копии не записана: " + e.getMessage());
            return false;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original exception is thrown unchanged; the
        // RuntimeException return type lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
