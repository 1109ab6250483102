package screens;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class Cards {

    public static void TitledCard(String title, Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(title, null, modifier, content, $composer, $changed, $default);
    }
}
