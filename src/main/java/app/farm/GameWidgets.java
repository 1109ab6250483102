package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class GameWidgets {

    public static void assetIcon(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    /** BorderStroke(width, color) for the dropdown frame. */
    public static standin.ValueAll borderStroke(float width, long color) {
        return Strokes.stroke(width, color);
    }
}
