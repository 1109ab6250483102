package app.union;

/**
 * Countdown text for the event panels.
 */
public final class Durations {

    private Durations() {
    }

    /** Milliseconds as "H:MM:SS", with a day count in front when a day or more; negatives count as 0. */
    public static String formatDuration(long millis) {
        long total = Math.max(millis, 0L) / 1000L;
        long days = total / 86400L;
        long hours = total % 86400L / 3600L;
        long minutes = total % 3600L / 60L;
        long seconds = total % 60L;
        String clock = String.format("%d:%02d:%02d", hours, minutes, seconds);
        return days > 0L ? days + " д " + clock : clock;
    }
}
