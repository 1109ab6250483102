package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class Processor {

    public static void ActionButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, null, $composer, $changed, $default);
    }
}
