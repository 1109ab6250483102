/*
 * A coroutine block that appends one prepared line to activity.log under a given directory and
 * creates missing directories first. g builds a fresh instance through j, which stores the scope
 * argument in scope, and then runs l at once. Any Throwable from creating directories or appending
 * is passed to j0.c_2.N, and the block still returns Unit.
 */
package app.farm2;

import java.io.File;
import kotlin.Unit;
import kotlin.io.FilesKt;

/** Дописывает готовую строку в activity.log внутри каталога журнала. */
public final class ActivityLogWriter extends N1.j_2 implements U1.e_2 {
    public Object scope;

    public final File logDir;

    public final String line;

    public ActivityLogWriter(File file, String str, L1.d continuation) {
        super(2, continuation);
        this.logDir = file;
        this.line = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        ActivityLogWriter activityLogWriter = (ActivityLogWriter) j((L1.d) obj2, (f2.x_2) obj);
        kotlin.Unit unit = Unit.INSTANCE;
        activityLogWriter.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        ActivityLogWriter activityLogWriter = new ActivityLogWriter(this.logDir, this.line, continuation);
        activityLogWriter.scope = obj;
        return activityLogWriter;
    }

    @Override
    public final Object l(Object obj) {
        File file;
        j0.c_2.q0(obj);
        try {
            file = new File(this.logDir, "activity.log");
            File parentFile = file.getParentFile();
            // The parent here is logDir itself, so mkdirs creates the journal directory when it is
            // absent, because appending into a missing directory would throw.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            // The line is written exactly as given in UTF-8, and no newline is added here, so
            // callers must end it themselves.
            FilesKt.appendText(file, this.line, kotlin.text.Charsets.UTF_8);
        } catch (Throwable th) {
            j0.c_2.N(th);
        }
        return Unit.INSTANCE;
    }
}
