package app.game;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class AllianceBuildings {

    // Colour of the notes and counts under the nest titles, under the name the screens read.
    public static final long DEFAULT_DELAY = app.ui.AppTheme.textSecondary;

    public static void homeButton(String text, String tone, Object onClick, Object modifier, boolean enabled, float width, float height, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, tone, enabled, null, $composer, $changed, $default & 16);
    }

    public static void gameButton(String text, String tone, Object onClick, Object modifier, boolean enabled, float width, float height, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, tone, enabled, null, $composer, $changed, $default & 16);
    }

    public static void drawIcon(String name, Object modifier, Object contentScale, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, null, $composer, $changed, 0);
    }

    public static void assetImage(String name, Object modifier, Object contentScale, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, null, $composer, $changed, 0);
    }

    public static void drawTitledRow(String icon, String title, String value, Object $composer, int $changed) {
        TitledRows.drawTitledRow(icon, title, value, $composer, $changed);
    }

    /** A state icon with its label (compact: the small one). */
    public static void StateIcon(int $changed, Object $composer, String icon, String label, boolean compact) {
        float size = compact ? 20 : 28;
        Widgets.assetIcon("ui", "", icon, null, size, false, size, $composer, $changed, 0);
        Widgets.label(label, 0L, null, $composer, $changed, 0);
    }

    /** A tick box: selected shows the tick, onClick toggles it while enabled. */
    public static void CheckTick(boolean selected, boolean enabled, Object onClick, Object $composer, int $changed) {
        Widgets.checkboxRow("", selected, onClick, null, enabled, $composer, $changed, 0);
    }
}
