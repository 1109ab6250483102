package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class SelectionRows {

    public static void CheckRow(String label, boolean checked, boolean enabled, Object onToggle, Object $composer, int $changed, int $default) {
        Widgets.checkboxRow(label, checked, onToggle, null, enabled, $composer, $changed, ($default & 4) << 2);
    }
}
