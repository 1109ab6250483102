package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class ExpandableSection {

    public static void draw(String title, Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(title, null, modifier, content, $composer, $changed, $default);
    }
}
