package app.farm;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Locale;
import okhttp3.MediaType;

/**
 * Obelisk and event-window screens, and the helpers they share.
 */
public final class BatchPlanner {

    /**
     * An engine time (seconds, or milliseconds when that large) as "dd.MM.yyyy HH:mm" with its UTC offset, in
     * the given zone or, when that is null, the device's.
     */
    public static String formatDateTimeWithOffset(long time, String zone) {
        long millis = time < 100000000000L ? time * 1000L : time;
        ZoneId zoneId = zone == null || zone.length() == 0 ? ZoneId.systemDefault() : ZoneId.of(zone);
        return DateTimeFormatter.ofPattern("dd.MM.yyyy HH:mm '(UTC'xxx')'", Locale.ROOT).withZone(zoneId).format(Instant.ofEpochMilli(millis));
    }

    /** The media type of a header value such as "application/json; charset=utf-8". */
    public static MediaType parseMediaType(String value) {
        return MediaType.Companion.get(value);
    }
}
