package app.union;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;

/**
 * Date and time of a scheduled run, as shown in the schedule panel.
 */
public final class TimeText {
    private static final DateTimeFormatter FORMAT = DateTimeFormatter.ofPattern("dd.MM HH:mm");

    private TimeText() {
    }

    public static String format(ZonedDateTime time) {
        return FORMAT.format(time);
    }
}
