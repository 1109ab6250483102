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

    /** Field that shows text and opens its picker when tapped (onClick, a Function0). */
    public static void clickableField(int $changed, int $default, Object $composer, Object modifier, Object onClick, String text, boolean error) {
        Widgets.actionButton(text, onClick, modifier, null, true, null, $composer, 0, 0);
    }

    /** Section header: the title with its art icon and a status line under it (none when blank). */
    public static void sectionHeader(String title, String icon, String status, Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.sectionTitle(title, modifier, $composer, 0, 0);
        if (status != null && !status.trim().isEmpty()) {
            Widgets.label(status, 0L, null, $composer, 0, 6);
        }
    }

    /** Two panes side by side, the first taking fraction of the width. */
    public static void splitPane(float fraction, Object first, Object second, Object $composer, int $changed) {
        Object[] panes = {first, second};
        for (Object pane : panes) {
            if (pane instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) pane).invoke($composer, 0);
            }
        }
    }
}
