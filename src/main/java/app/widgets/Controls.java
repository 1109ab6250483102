package app.widgets;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class Controls {

    public static void button(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void actionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void chip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }

    public static void checkRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void selectableRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void card(Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, $default);
    }

    public static void textField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    public static void dialog(String title, Object onDismiss, long color, Object buttons, boolean wide, Object content, Object $composer, int $changed, int $default) {
        Widgets.dialog(title, onDismiss, color, buttons, wide, content, $composer, $changed, $default);
    }
}
