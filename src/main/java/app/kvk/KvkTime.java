package app.kvk;

import java.util.Arrays;
import java.util.List;

/**
 * The units a KvK time is told in, largest first, and the text of a time in seconds.
 */
public enum KvkTime {
    DAYS(86400L),
    HOURS(3600L),
    MINUTES(60L),
    SECONDS(1L);

    public static final List entries = Arrays.asList(values());

    public final long seconds;

    KvkTime(long seconds) {
        this.seconds = seconds;
    }

    /** Seconds as "1д 2ч", "2ч 5м", "5м 3с" or "3с"; nothing below zero. */
    public static String format(long seconds) {
        return app.farm.AllianceLogContent.formatDuration(seconds);
    }
}
