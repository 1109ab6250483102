package widgets;

/**
 * Time spans as text.
 */
public final class TimeFormat {
    private TimeFormat() {
    }

    /** Milliseconds as "h:mm:ss", or "m:ss" under an hour; negative spans count as zero. */
    public static String formatDuration(long millis) {
        long seconds = Math.max(0L, millis) / 1000L;
        long hours = seconds / 3600L;
        long minutes = seconds % 3600L / 60L;
        long secs = seconds % 60L;
        if (hours > 0L) {
            return String.format(java.util.Locale.ROOT, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(java.util.Locale.ROOT, "%d:%02d", minutes, secs);
    }
}
