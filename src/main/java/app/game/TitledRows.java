package app.game;

import app.widgets.Widgets;

/**
 * Rows of an info card: icon, title and value.
 */
public final class TitledRows {

    /** The icon (an asset path), its title, then the value. */
    public static void drawTitledRow(String icon, String title, String value, Object $composer, int $changed) {
        Widgets.assetImage(icon, null, null, null, $composer, 0, 0);
        Widgets.label(title, 0L, null, $composer, 0, 6);
        Widgets.label(value, 0L, null, $composer, 0, 6);
    }
}
