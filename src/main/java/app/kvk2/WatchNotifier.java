package app.kvk2;

import U1.c_2;
import U1.e_2;
import U1.f;

/**
 * The callbacks of one queued start batch, called by QueueManager: when a character is connected
 * (character, session, silent), when a pid's status text changes (pid, text), with the count still
 * connecting, and once when the batch is done (pending pids, status).
 */
public final class WatchNotifier {
    public final f onConnect;
    public final e_2 onStatus;
    public final c_2 onProgress;
    public final e_2 onDone;

    public WatchNotifier(f onConnect, e_2 onStatus, c_2 onProgress, e_2 onDone) {
        this.onConnect = onConnect;
        this.onStatus = onStatus;
        this.onProgress = onProgress;
        this.onDone = onDone;
    }
}
