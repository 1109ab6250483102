package app.game;

import app.widgets.Widgets;

/**
 * Draws a card's picture: the asset image of the given name, in the modifier's place.
 */
public final class CardDrawer {

    /** The asset image named by text; the content scale is left to the image. */
    public static void drawText(String text, Object modifier, Object scale, Object $composer, int $changed, int $default) {
        Widgets.assetImage(text, modifier, null, null, $composer, $changed, 0);
    }
}
