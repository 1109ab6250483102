package app.bridge;

import collections.Pair;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;

import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import org.json.JSONObject;

/**
 * The sync engine's two threads. Kind 0 (kglink-sync) loads the saved state, runs a full pass for
 * every new link (and notes its server in server.txt) and then follows the server's changes; the bridge answers engine calls only once
 * that first pass is done (activeCall is the session). Kind 1 (kglink-scan) looks for files changed
 * or deleted on the device every 2 s and sends them.
 */
public final class SyncWorker implements Runnable {
    public final SyncEngine engine;
    public final int kind;

    public SyncWorker(SyncEngine engine, int kind) {
        this.engine = engine;
        this.kind = kind;
    }

    @Override
    public final void run() {
        try {
            if (this.kind == 0) {
                syncLoop();
            } else {
                scanLoop();
            }
        } catch (InterruptedException e) {
            // The thread ends with the connector.
        }
    }

    /**
     * runtime/kgsync/state.json: epoch, cursor, srv, the sha of every synced file and "pull". An
     * owner.txt that names another licence than this one makes the next pass pull-only.
     */
    public final void loadState() {
        SyncEngine engine = this.engine;
        try {
            File stateFile = new File(engine.syncDir, "state.json");
            if (stateFile.isFile()) {
                JSONObject state = new JSONObject(StringsKt.removePrefix(FilesKt.readText(stateFile, kotlin.text.Charsets.UTF_8), "\ufeff"));
                engine.epoch = state.optString("epoch");
                engine.cursor = state.optLong("cursor");
                engine.server = state.optString("srv");
                engine.pullOnly = state.optBoolean("pull");
                JSONObject files = state.optJSONObject("files");
                if (files != null) {
                    Iterator keys = files.keys();
                    while (keys.hasNext()) {
                        String path = (String) keys.next();
                        engine.fileShas.put(path, files.optString(path));
                    }
                }
                engine.savedEpoch = engine.epoch;
                engine.savedCursor = engine.cursor;
                engine.savedServer = engine.server;
                engine.savedPullOnly = engine.pullOnly;
            }
        } catch (Exception e) {
            engine.owner.log("синхронизация: состояние не прочитано (" + e.getMessage() + ") — сверю все файлы заново");
        }
        try {
            if (engine.ownerFile.isFile()) {
                String recorded = StringsKt.trim(FilesKt.readText(engine.ownerFile, kotlin.text.Charsets.UTF_8)).toString();
                if (!recorded.equals(engine.ownerText)) {
                    engine.pullOnly = true;
                }
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * runtime/kgsync/server.txt: the server the last full pass ran against. The connector reads it
     * once per run and keeps to that server unless another is clearly faster.
     */
    public final void writeServerFile(String serverUrl) {
        try {
            this.engine.syncDir.mkdirs();
            FilesKt.writeText(new File(this.engine.syncDir, "server.txt"), serverUrl, kotlin.text.Charsets.UTF_8);
        } catch (Exception e) {
            this.engine.owner.log("синхронизация: server.txt не записан: " + e.getMessage());
        }
    }

    public final void syncLoop() throws InterruptedException {
        SyncEngine engine = this.engine;
        ServerConnector owner = engine.owner;
        loadState();
        String lastError = "";
        while (!engine.finished) {
            TunnelSession session = owner.session;
            if (session == null || !session.isConnected()) {
                engine.activeCall = null;
                engine.waitWhileRunning(500L);
                continue;
            }
            try {
                engine.running = true;
                if (engine.activeCall != session) {
                    // A new link: one full pass before the bridge serves engine calls.
                    String declared = owner.dataSrv;
                    engine.performSync(session.features.optString("srv"), declared != null ? declared : "");
                    engine.writeOwnerFile();
                    writeServerFile(session.serverUrl);
                    engine.activeCall = session;
                    engine.lastMessage = "";
                    lastError = "";
                    owner.uploadTopStats();
                    continue;
                }
                engine.retryPending();
                engine.flushRetries();
                JSONObject changes = SyncEngine.fetchJson(engine, "/kgsrv/sync/changes?epoch=" + URLEncoder.encode(engine.epoch, "UTF-8") + "&cursor=" + engine.cursor + "&wait=25&scope=2");
                if (owner.session != session) {
                    continue;
                }
                String epoch = changes.optString("epoch");
                // Another epoch means the server's history was started anew: the cursor no
                // longer fits, so the next round is a full pass.
                if (engine.epoch.length() > 0 && epoch.length() > 0 && !epoch.equals(engine.epoch)) {
                    owner.log("синхронизация: история сервера начата заново — сверяю все файлы");
                    engine.activeCall = null;
                    continue;
                }
                engine.applyChanges(changes);
            } catch (Exception e) {
                String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
                engine.lastMessage = message;
                if (!message.equals(lastError)) {
                    owner.log("синхронизация: " + message);
                }
                lastError = message;
                engine.waitWhileRunning(3000L);
            } finally {
                engine.running = false;
            }
        }
    }

    public final void scanLoop() throws InterruptedException {
        SyncEngine engine = this.engine;
        ServerConnector owner = engine.owner;
        String lastError = "";
        while (!engine.finished) {
            engine.waitWhileRunning(2000L);
            TunnelSession session = owner.session;
            if (session == null || engine.activeCall != session || owner.paused) {
                continue;
            }
            try {
                HashSet seen = new HashSet();
                for (File file : (ArrayList<File>) engine.listLocalFiles()) {
                    String path = engine.relativePath(file);
                    if (path == null) {
                        continue;
                    }
                    seen.add(path);
                    Pair stat = new Pair(Long.valueOf(file.lastModified()), Long.valueOf(file.length()));
                    if (stat.equals(engine.fileStats.get(path))) {
                        continue;
                    }
                    // Changed or new since the last look: sent when its sha differs from the one
                    // the server has.
                    SyncEngine.uploadFile(engine, path, (String) engine.fileShas.get(path), true);
                    engine.fileStats.put(path, stat);
                }
                for (Object key : new ArrayList(engine.fileShas.keySet())) {
                    String path = (String) key;
                    if (seen.contains(path) || new File(engine.dataDir, path).exists()) {
                        continue;
                    }
                    // Deleted on the device: the deletion is sent.
                    SyncEngine.uploadFile(engine, path, (String) engine.fileShas.get(path), true);
                    engine.fileStats.remove(path);
                }
                engine.saveState();
                lastError = "";
            } catch (Exception e) {
                String message = e.getMessage() != null ? e.getMessage() : e.getClass().getSimpleName();
                if (!message.equals(lastError)) {
                    owner.log("синхронизация: " + message);
                }
                lastError = message;
            }
        }
    }
}
