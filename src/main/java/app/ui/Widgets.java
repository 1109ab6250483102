package app.ui;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class Widgets {

    public static void tabChip(String text, boolean selected, Object onClick, Object modifier, boolean enabled, Object shape, Object colors, Object $composer, int $changed, int $default) {
        app.widgets.Widgets.chip(text, selected, onClick, modifier, enabled, shape, colors, $composer, $changed, $default);
    }
}
