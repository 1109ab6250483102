/*
 * Appends a batch of lines to activity.log in the view model's logs directory. Before appending,
 * it renames a file larger than 2,000,000 bytes to activity.log.1. The constructor captures the
 * view model, lines, pid and character. j builds a fresh copy with the same captures and stores
 * the given scope on it, and g calls j and then runs l on that copy. l does the file work and
 * returns its outcome wrapped in H1.k_2 instead of throwing.
 */
package app.ui;

import java.io.File;
import java.util.List;
import app.license.DispatchTask;
import app.license.GameCharacter;
import kotlin.Unit;
import kotlin.io.FilesKt;

public final class ActivityLogWriter extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final MainViewModel apiClient;
    public final List lines;
    public final String pid;
    public final GameCharacter poi;

    public ActivityLogWriter(MainViewModel apiClient, List list, String str, GameCharacter gameCharacter, L1.d continuation) {
        super(2, continuation);
        this.apiClient = apiClient;
        this.lines = list;
        this.pid = str;
        this.poi = gameCharacter;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2) obj;
        return ((ActivityLogWriter) j((L1.d) obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        String str = this.pid;
        GameCharacter gameCharacter = this.poi;
        ActivityLogWriter activityLogWriter = new ActivityLogWriter(this.apiClient, this.lines, str, gameCharacter, continuation);
        activityLogWriter.scope = obj;
        return activityLogWriter;
    }

    @Override
    public final Object l(Object obj) {
        Object failure;
        j0.c_2.q0(obj);
        f2.x_2 coroutineScope = (f2.x_2) this.scope;
        MainViewModel apiClient = this.apiClient;
        List list = this.lines;
        String str = this.pid;
        GameCharacter gameCharacter = this.poi;
        try {
            // mkdirs creates logsDir if it is missing. A file that does not exist yet has length()
            // 0, so the first write never renames anything.
            File file = new File((File) apiClient.container.storage.logsDir, "activity.log");
            File parentFile = file.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // keep one older copy once the log grows past about 2 MB
            if (file.length() > 2000000L) {
                // The limit is in decimal bytes: a 2,000,001-byte file is moved aside before the
                // append, and the append then creates a new activity.log.
                file.renameTo(new File(file.getParentFile(), "activity.log.1"));
            }
            FilesKt.appendText(file, I1.n_2.l1(list, "", null, null, new DispatchTask(str, 1, gameCharacter), 30), kotlin.text.Charsets.UTF_8);
            failure = Unit.INSTANCE;
        } catch (Throwable th) {
            // Any Throwable, errors included, becomes the returned value instead of propagating,
            // so a caller sees a failure only by inspecting the result.
            failure = j0.c_2.N(th);
        }
        return new H1.k_2(failure);
    }
}
