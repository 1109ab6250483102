/*
 * Builds a timestamped farmer line and hands it to ActivityLogWriter on NOTIFY_SCOPE, so log
 * returns without waiting for the disk write. Each call appends through its own launched task.
 */
package app.farm2;

import app.ui.ComposeUtils;
import java.io.File;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Запись строк фермера в activity.log в каталоге ядра; пока хаб не запущен,
 * ничего не делает.
 */
public abstract class FarmerLog {
    public static final DateTimeFormatter TIMESTAMP_FORMAT;

    public static void log(String pid, String text) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(text, "text");
        if (!FarmerHub.isStarted()) {
            return;
        }
        // For pid 7 and text ok the result is the timestamp, then "  farmer  7: ok" and a newline.
        // An empty pid drops the "7: " part.
        String prefix = pid.length() > 0 ? pid.concat(": ") : "";
        String line = ComposeUtils.concatFive(LocalDateTime.now().format(TIMESTAMP_FORMAT), "  farmer  ", prefix, text, "\n");
        File logDir = (File) FarmerHub.requireCore().storage.dataDir;
        f2.z_2.t(FarmerHub.NOTIFY_SCOPE, null, null, new ActivityLogWriter(logDir, line, null), 3);
    }

    static {
        DateTimeFormatter ofPattern = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
        TIMESTAMP_FORMAT = ofPattern;
    }
}
