package app.netutil;

import java.util.concurrent.TimeUnit;

/** Stands in for okhttp3.internal.Util (okhttp 4.12.0) under a named alias: checkDuration. */
public final class TimeoutConfig {
    private TimeoutConfig() {
    }

    public static int checkDuration(String name, long duration, TimeUnit unit) {
        return okhttp3.internal.Util.checkDuration(name, duration, unit);
    }
}
