package app.bridge;

import app.functional.Function0;

/**
 * Reconciles one path with the server's sha (SyncEngine.reconcileFile), run through runSafely.
 * The two flags are the retry's, handed back unchanged when it is scheduled again.
 */
public final class ReconcileTask implements Function0 {
    public final SyncEngine engine;
    public final String path;
    public final String remoteSha;
    public final boolean retryOk;
    public final boolean disable;

    public ReconcileTask(SyncEngine engine, String path, String remoteSha, boolean retryOk, boolean disable) {
        this.engine = engine;
        this.path = path;
        this.remoteSha = remoteSha;
        this.retryOk = retryOk;
        this.disable = disable;
    }

    @Override
    public final Object invoke() {
        this.engine.reconcileFile(this.path, this.remoteSha);
        return kotlin.Unit.INSTANCE;
    }
}
