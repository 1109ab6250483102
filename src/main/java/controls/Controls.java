package controls;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class Controls {

    /** The icon of a task tile for the script action: the task icon the screens use for any script. */
    public static int actionIcon(String action) {
        return 2130968609;
    }

    public static void button(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void tab(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void hint(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void sheet(String title, Object onDismiss, long color, Object buttons, boolean wide, Object content, Object $composer, int $changed, int $default) {
        Widgets.dialog(title, onDismiss, color, buttons, wide, content, $composer, $changed, $default);
    }
}
