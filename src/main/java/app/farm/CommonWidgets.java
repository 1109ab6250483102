package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class CommonWidgets {

    public static void actionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void hintText(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void progressIndicator(int size, int strokeWidth, int color, Object $composer) {
        app.kvk3.BatteryTips.LoadingIndicator(size, strokeWidth, color, $composer);
    }
}
