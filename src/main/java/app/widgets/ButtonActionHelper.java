package app.widgets;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class ButtonActionHelper {

    public static void Button(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void Line(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void CheckRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }
}
