package app.profile;

import android.os.Handler;
import android.os.Looper;

/** Stands in for profileinstaller's Handler28Impl (AAR only): an async handler on API 28+. */
public final class HandlerFactory {
    public static Handler createAsync(Looper looper) {
        return Handler.createAsync(looper);
    }
}
