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

    /** Bell keys the user dismissed (shell_prefs.json bell_dismissed); blank keys are skipped. */
    public static java.util.Set loadDismissedBells(app.bootstrap.AppComponents core) {
        java.util.LinkedHashSet keys = new java.util.LinkedHashSet();
        org.json.JSONObject prefs = core.charCache.readUiJson("shell_prefs.json");
        org.json.JSONArray dismissed = prefs != null ? prefs.optJSONArray("bell_dismissed") : null;
        if (dismissed != null) {
            for (int i = 0; i < dismissed.length(); i++) {
                String key = dismissed.optString(i);
                if (!key.trim().isEmpty()) {
                    keys.add(key);
                }
            }
        }
        return keys;
    }
}
