package app.ui2;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class BotUiHelpers {

    public static void button(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void hint(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }


    public static int roundFloatToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static int roundToInt(double p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static java.lang.String readFully(java.io.Reader p0) {
        return kotlin.io.TextStreamsKt.readText(p0);
    }

    public static long roundToLong(double p0) {
        return kotlin.math.MathKt.roundToLong(p0);
    }

    /** The wall clock in ms, read again every intervalMs while composed (see app.time.TickingClock). */
    public static long rememberNowMillis(long intervalMs, Object $composer, int $changed, int $default) {
        return app.time.TickingClock.rememberNow(intervalMs, $composer, $changed, $default);
    }

    public static long rememberNowMillis() {
        return app.time.NowKt.rememberNowMillis(1000L);
    }
}
