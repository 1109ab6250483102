package app.farm;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class ItemViews {

    public static void itemIcon(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    public static void itemRow(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    /** The items of first, then those of second. */
    public static java.util.List plus(java.util.Collection first, Iterable second) {
        return kotlin.collections.CollectionsKt.plus(first, second);
    }

    public static java.util.ArrayList toArrayList(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }
}
