package app.chat;

/**
 * Time helpers of the private-message inbox.
 */
public final class TimeUtils {
    private TimeUtils() {
    }

    // A server timestamp in seconds (below 10^12) becomes milliseconds; one already in milliseconds stays.
    public static long normalizeTimestamp(long ts) {
        if (ts > 0 && ts < 1000000000000L) {
            return ts * 1000L;
        }
        return ts;
    }
}
