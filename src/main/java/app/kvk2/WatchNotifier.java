package app.kvk2;

import U1.c_2;
import U1.e_2;
import U1.f;
import app.license.GameCharacter;
import app.license.GameSession;
import java.util.List;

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

    // The same callbacks as Kotlin function values.
    public WatchNotifier(kotlin.jvm.functions.Function3<? super GameCharacter, ? super GameSession, ? super Boolean, ?> onConnect,
            kotlin.jvm.functions.Function2<? super String, ? super String, ?> onStatus,
            kotlin.jvm.functions.Function1<? super Integer, ?> onProgress,
            kotlin.jvm.functions.Function2<? super List<Pending>, ? super String, ?> onDone) {
        this(new f() {
            @Override public Object e(Object character, Object session, Object silent) {
                return onConnect.invoke((GameCharacter) character, (GameSession) session, (Boolean) silent);
            }
        }, new e_2() {
            @Override public Object g(Object pid, Object text) {
                return onStatus.invoke((String) pid, (String) text);
            }
        }, new c_2() {
            @Override public Object h(Object count) {
                return onProgress.invoke((Integer) count);
            }
        }, new e_2() {
            @SuppressWarnings("unchecked")
            @Override public Object g(Object pending, Object status) {
                return onDone.invoke((List<Pending>) pending, (String) status);
            }
        });
    }
}
