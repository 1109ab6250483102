package app.bridge;

import app.functional.Function0;

import java.io.File;

import org.json.JSONObject;

/**
 * A due retry or a full-pass step for one path, run through runSafely. Kind 0 takes the server's
 * copy (job.owner is its sha). Kind 1 puts the device's copy against the base both sides last
 * agreed on (job.owner is that sha, the base copy is under base/): the server merges the two and
 * answers with the sha of the result, which is then taken.
 */
public final class PutValueTask implements Function0 {
    public final SyncEngine engine;
    public final String path;
    public final ClaimState job;
    public final int kind;

    public PutValueTask(SyncEngine engine, String path, ClaimState job, int kind) {
        this.engine = engine;
        this.path = path;
        this.job = job;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        SyncEngine engine = this.engine;
        String path = this.path;
        if (this.kind == 0) {
            engine.takeFile(path, this.job.owner);
            return kotlin.Unit.INSTANCE;
        }
        if (engine.owner.paused) {
            return kotlin.Unit.INSTANCE;
        }
        synchronized (engine.lockFor(path)) {
            FetchResult snapshot = engine.readFileSnapshot(path);
            if (snapshot.busy) {
                // A busy local file is retried later as PUT, against the same base.
                engine.scheduleRetry(path, SyncAction.PUT, this.job.owner, this.job.locked, this.job.released);
                return kotlin.Unit.INSTANCE;
            }
            byte[] bytes = (byte[]) snapshot.bytes;
            // Deleted on the device meanwhile: a plain reconcile sends the deletion.
            if (bytes == null) {
                engine.reconcileFile(path, this.job.owner);
                return kotlin.Unit.INSTANCE;
            }
            byte[] base = null;
            File baseFile = engine.cacheFileFor(path);
            try {
                if (baseFile.isFile()) {
                    base = kotlin.io.FilesKt.readBytes(baseFile);
                }
            } catch (Exception ignored) {
            }
            JSONObject response = engine.putFile(path, bytes, this.job.owner, base);
            engine.errorCount.incrementAndGet();
            String merged = response.optString("sha");
            if (merged.length() == 0 || merged.equals("null")) {
                merged = null;
            }
            engine.owner.log("синхронизация: " + path + ": изменён и на устройстве, и на сервере — объединено");
            if (merged != null) {
                engine.takeFile(path, merged);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
