package widgets;

/**
 * Input rows of the screens.
 */
public final class InputWidgets {
    private InputWidgets() {
    }

    /** A one-line text field showing value; each edit goes to onValueChange. */
    public static void InputRow(String value, Object onValueChange, Object $composer, int $changed) {
        app.widgets.Widgets.renderTextField(value, onValueChange, null, "", 0, false, false, false, 14.0F, false, false, $composer, 0, 0, 0);
    }
}
