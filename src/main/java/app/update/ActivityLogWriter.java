package app.update;

import app.battle.BattleUtils;
import app.bootstrap.AppComponents;

import java.io.File;
import kotlin.Unit;
import kotlin.io.FilesKt;

/**
 * Writes logLine to activity.log in the logs directory. g builds a fresh copy through j
 * and runs l on it.
 */
public final class ActivityLogWriter extends N1.j_2 implements U1.e_2 {
    public Object scope;
    public final AppComponents environment;
    public final String logLine;

    public ActivityLogWriter(AppComponents appComponents, String str, L1.d continuation) {
        super(2, continuation);
        this.environment = appComponents;
        this.logLine = str;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        f2.x_2 coroutineScope = (f2.x_2)obj;
        return ((ActivityLogWriter)this.j((L1.d)obj2, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        ActivityLogWriter activityLogWriter = new ActivityLogWriter(this.environment, this.logLine, continuation);
        activityLogWriter.scope = obj;
        return activityLogWriter;
    }

    @Override
    public final Object l(Object object0) {
        BattleUtils.throwUnwrapped(object0);
        f2.x_2 coroutineScope0 = (f2.x_2)this.scope;
        AppComponents appComponents0 = this.environment;
        String s = this.logLine;
        try {
            File file0 = new File(((File)appComponents0.storage.logsDir), "activity.log");
            File file1 = file0.getParentFile();
            // getParentFile returns null only for a path with no parent. mkdirs creates any
            // missing directory so the write does not fail.
            if(file1 != null) {
                file1.mkdirs();
            }
            FilesKt.appendText(file0, s, kotlin.text.Charsets.UTF_8);
        }
        catch(Throwable throwable0) {
            // Any error is swallowed, including a bad cast of logsDir or a failed write. The task
            // always returns Unit.INSTANCE.
            BattleUtils.toFailure(throwable0);
        }
        return Unit.INSTANCE;
    }
}
