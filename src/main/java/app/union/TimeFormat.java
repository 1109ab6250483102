package app.union;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

/**
 * "Last updated" time of a runner state.
 */
public final class TimeFormat {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("HH:mm:ss");

    private TimeFormat() {
    }

    /** Local clock time of the epoch milliseconds; "—" when never updated (0 or less). */
    public static String formatLastUpdated(long epochMillis) {
        if (epochMillis <= 0L) {
            return "—";
        }
        return FORMAT.format(Instant.ofEpochMilli(epochMillis).atZone(ZoneId.systemDefault()));
    }
}
