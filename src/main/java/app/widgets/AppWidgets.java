package app.widgets;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class AppWidgets {

    public static void card(Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, content, $composer, $changed, $default);
    }

    public static void text(String text, Object modifier, Object $composer, int $changed) {
        Widgets.label(text, 0L, modifier, $composer, $changed, 0);
    }

    /** The app's theme around its content; the stand-in tree shows no colours, so the content is composed as it is. */
    public static void theme(Object content, Object $composer, int $changed) {
        ((kotlin.jvm.functions.Function2) content).invoke($composer, Integer.valueOf(0));
    }
}
