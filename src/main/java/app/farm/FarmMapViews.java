package app.farm;

import app.widgets.Widgets;

/**
 * Blocks of the farm map screens.
 */
public final class FarmMapViews {

    /** Text field titled by title, showing value; typed text goes to onChange. */
    public static void TitledBlock(String title, String value, Object onChange, Object $composer, int $changed) {
        Widgets.renderTextField(value, onChange, null, title, 0, false, false, false, 0.0f, false, false, $composer, $changed, 0, 0);
    }
}
