package app.bridge;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * One path of a full sync pass (SyncEngine.performSync), run on the pass's pool. Once a path has
 * failed, the others are skipped; the first error is kept for the pass to throw.
 * <ul>
 * <li>lite (pull-only, the licence on the device changed): the server's copy is taken, files only
 * on the device are counted and not sent;</li>
 * <li>newHost (the licence worked last on this server): the server's copy is the main one, files
 * only on the device are sent;</li>
 * <li>recordedDiffers (another server, or an unfinished switch): the device's copy is the main
 * one, files only on the server are taken;</li>
 * <li>else what changed since the last pass (the recorded sha) decides: a side that did not change
 * takes the other's copy, a path changed on both sides is put against its base and merged, and
 * a path never synced here takes the server's copy.</li>
 * </ul>
 */
public final class PendingKeyTask implements Runnable {
    public final AtomicReference firstError;
    public final SyncEngine engine;
    public final boolean lite;
    public final HashMap remoteMap;
    public final String path;
    public final AtomicLong skippedUserUploads;
    public final boolean newHost;
    public final boolean recordedDiffers;

    public PendingKeyTask(AtomicReference firstError, SyncEngine engine, boolean lite, HashMap remoteMap, String path, AtomicLong skippedUserUploads, boolean newHost, boolean recordedDiffers) {
        this.firstError = firstError;
        this.engine = engine;
        this.lite = lite;
        this.remoteMap = remoteMap;
        this.path = path;
        this.skippedUserUploads = skippedUserUploads;
        this.newHost = newHost;
        this.recordedDiffers = recordedDiffers;
    }

    @Override
    public final void run() {
        if (this.firstError.get() != null || this.engine.finished) {
            return;
        }
        try {
            sync();
        } catch (Throwable error) {
            this.firstError.compareAndSet(null, error);
        }
    }

    private void take(String remoteSha) throws java.io.IOException {
        this.engine.runSafely(this.path, new PutValueTask(this.engine, this.path, new ClaimState(SyncAction.TAKE, remoteSha, true, false, 0L), 0));
    }

    private void sync() throws java.io.IOException {
        SyncEngine engine = this.engine;
        String path = this.path;
        String remoteSha = (String) this.remoteMap.get(path);
        boolean local = new File(engine.dataDir, path).isFile();
        if (this.lite) {
            if (remoteSha != null) {
                take(remoteSha);
            } else if (local) {
                this.skippedUserUploads.incrementAndGet();
            }
            return;
        }
        if (this.newHost) {
            if (remoteSha != null) {
                take(remoteSha);
            } else if (local) {
                SyncEngine.uploadFile(engine, path, null, true);
            }
            return;
        }
        if (this.recordedDiffers) {
            if (local) {
                SyncEngine.uploadFile(engine, path, remoteSha, true);
            } else if (remoteSha != null) {
                take(remoteSha);
            }
            return;
        }
        String baseSha = (String) engine.fileShas.get(path);
        FetchResult snapshot = engine.readFileSnapshot(path);
        if (snapshot.busy) {
            engine.scheduleRetry(path, SyncAction.CLAIM, remoteSha, true, false);
            return;
        }
        byte[] bytes = (byte[]) snapshot.bytes;
        if (bytes == null) {
            if (remoteSha == null) {
                engine.updateCache(path, null, null);
            } else if (remoteSha.equals(baseSha)) {
                // Deleted on the device since the last pass: the deletion is sent.
                SyncEngine.uploadFile(engine, path, remoteSha, true);
            } else {
                take(remoteSha);
            }
            return;
        }
        String localSha = SyncEngine.sha256Hex(bytes);
        if (localSha.equals(remoteSha) || (remoteSha != null && localSha.equals(baseSha))) {
            // Same on both sides, or changed only on the server.
            take(remoteSha);
        } else if (remoteSha == null) {
            if (baseSha != null && localSha.equals(baseSha)) {
                // Deleted on the server and unchanged here: the file is removed.
                engine.downloadFile(path, null, SyncAction.TAKE);
            } else {
                SyncEngine.uploadFile(engine, path, null, true);
            }
        } else if (remoteSha.equals(baseSha)) {
            // Changed only on the device: the device's copy is sent.
            SyncEngine.uploadFile(engine, path, remoteSha, true);
        } else if (baseSha == null) {
            // Never synced here before: with no base to merge against, the server's copy is taken.
            take(remoteSha);
        } else {
            engine.runSafely(path, new PutValueTask(engine, path, new ClaimState(SyncAction.PUT, baseSha, true, false, 0L), 1));
        }
    }
}
