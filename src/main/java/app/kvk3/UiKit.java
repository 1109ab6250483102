package app.kvk3;

import app.widgets.Widgets;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class UiKit {

    public static void actionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    private static final DateTimeFormatter UTC_TIME = DateTimeFormatter.ofPattern("HH:mm", Locale.ROOT).withZone(ZoneOffset.UTC);

    /** The time of day in UTC, "HH:mm". */
    public static String formatUtcTime(Instant instant) {
        return UTC_TIME.format(instant);
    }

    /** Minutes left as a whole number, rounded up; nothing below zero. */
    public static String formatMinutes(double minutes) {
        return String.valueOf((long) Math.max(0.0d, Math.ceil(minutes)));
    }
}
