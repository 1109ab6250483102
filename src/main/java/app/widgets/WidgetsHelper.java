package app.widgets;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class WidgetsHelper {

    /** The top bar: its title (none while the engine runs), its actions, then the bar's content in a scope. */
    public static void TopBar(Object modifier, String title, Object actions, Object content, Object $composer, int $changed) {
        Widgets.panel(title, null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            if (actions instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) actions).invoke(composer, Integer.valueOf(0));
            }
            if (content instanceof kotlin.jvm.functions.Function3) {
                ((kotlin.jvm.functions.Function3) content).invoke(standin.Ui.value("scope"), composer, Integer.valueOf(0));
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }

    public static void ActionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    public static void HintText(String text, long color, Object modifier, Object $composer, int $changed, int $default) {
        Widgets.label(text, color, modifier, $composer, $changed, $default);
    }

    public static void CheckboxRow(String label, boolean checked, Object onChange, Object modifier, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onChange, modifier, enabled, $composer, $changed, $default);
    }

    public static void InputField(String value, Object onValueChange, Object modifier, String placeholder, int keyboardType, boolean password, boolean error, boolean readOnly, float fontSize, boolean autoFocus, boolean multiLine, Object $composer, int $changed, int $changed1, int $default) {
        Widgets.renderTextField(value, onValueChange, modifier, placeholder, keyboardType, password, error, readOnly, fontSize, autoFocus, multiLine, $composer, $changed, $changed1, $default);
    }

    /** A status banner: the text in its colour, then its content (the banner's buttons). */
    public static void StatusBanner(String text, Object modifier, long color, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Widgets.label(text, color, null, composer, 0, 4);
            if (content instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) content).invoke(composer, Integer.valueOf(0));
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }
}
