package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class ExpandableSection {

    /** A titled section; its content runs in the section's card scope. */
    public static void draw(String title, Object modifier, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(title, null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (c, ch) -> standin.Fn.call(content, app.compose.layout.CardScope.instance, c, Integer.valueOf(0)), $composer, $changed, $default);
    }
}
