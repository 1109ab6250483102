package app.controls;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class Controls {

    public static void hint(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void checkbox(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }
}
