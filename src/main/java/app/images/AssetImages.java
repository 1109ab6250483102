package app.images;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class AssetImages {

    public static void draw(String name, Object modifier, Object contentScale, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, null, null, $composer, $changed, 0);
    }
}
