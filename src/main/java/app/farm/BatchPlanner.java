package app.farm;

import app.groot.GrootPrefs;

import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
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

    /** A Groot window stays open this long after its start. */
    public static final long GROOT_WINDOW_AFTER_MIN = 30L;

    /**
     * The start (UTC) of the first Groot window that has not ended at now: the window of an enabled
     * day opens recallMin minutes before its time and closes 30 minutes after it. Null with no day
     * enabled.
     */
    public static Instant nextWindowStart(GrootPrefs prefs, Instant now) {
        ZonedDateTime today = now.atZone(ZoneOffset.UTC).truncatedTo(ChronoUnit.DAYS);
        Instant best = null;
        // Yesterday's window may still be open just after midnight.
        for (int offset = -1; offset <= 7; offset++) {
            ZonedDateTime date = today.plusDays(offset);
            // Day index counted from Monday (0) to Sunday (6).
            int day = date.getDayOfWeek().getValue() - 1;
            if (!prefs.isEnabledOn(day)) {
                continue;
            }
            Instant start = date.plusHours(prefs.getHour(day)).plusMinutes(prefs.getMinute(day)).toInstant();
            if (!now.isBefore(start.plus(GROOT_WINDOW_AFTER_MIN, ChronoUnit.MINUTES))) {
                continue;
            }
            if (best == null || start.isBefore(best)) {
                best = start;
            }
        }
        return best;
    }

    /** Whether now is inside a Groot window: from recallMin minutes before its start to 30 minutes after it. */
    public static boolean isInActiveWindow(GrootPrefs prefs, Instant now) {
        Instant start = nextWindowStart(prefs, now);
        if (start == null) {
            return false;
        }
        return !now.isBefore(start.minus(prefs.recallMin, ChronoUnit.MINUTES));
    }

    /**
     * An item's display name: its own localized name, else the catalog name of its item_id, else
     * fallback.
     */
    public static String itemName(org.json.JSONObject item, String fallback) {
        String name = app.game.CardUtils.textOrFallback(app.game.RequestBuilder.getStringOrDefault("name_key", "", item),
                app.game.RequestBuilder.getStringOrDefault("name", "", item));
        if (name.isEmpty()) {
            name = app.game.CardUtils.itemName(app.game.RequestBuilder.getStringOrDefault("item_id", "", item));
        }
        return name.isEmpty() && fallback != null ? fallback : name;
    }

    /** Canvas(modifier, onDraw): a drawing area; what onDraw paints is not part of the node tree. */
    public static void drawContent(Object modifier, Object onDraw, Object $composer, int $changed) {
        standin.Ui.call("androidx.compose.foundation.CanvasKt.Canvas", modifier, onDraw, $composer, $changed);
    }
}
