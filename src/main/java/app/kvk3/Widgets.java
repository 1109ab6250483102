package app.kvk3;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class Widgets {

    public static void PrimaryButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        app.widgets.Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void HintBox(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        app.widgets.Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void TextInput(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        app.widgets.Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }
}
