package common;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class UiUtils {

    /** A copy of items with the item at from moved to to; a target outside the list leaves the order as it is. */
    public static java.util.ArrayList moveItem(java.util.List items, int from, int to) {
        java.util.ArrayList moved = new java.util.ArrayList(items);
        if (from >= 0 && from < moved.size() && to >= 0 && to < moved.size()) {
            moved.add(to, moved.remove(from));
        }
        return moved;
    }


    public static void assetImage(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }
}
