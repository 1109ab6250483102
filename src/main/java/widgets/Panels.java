package widgets;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class Panels {

    public static void renderButton(String text, Object onClick, Object modifier, Object style, boolean enabled, Object icon, Object $composer, int $changed, int $default) {
        Widgets.actionButton(text, onClick, modifier, style, enabled, icon, $composer, $changed, $default);
    }

    /** Card with a title, a game icon (by id), a subtitle and a line per item; key names the section it heads. */
    public static void renderTitledList(String title, String icon, String subtitle, java.util.List items, String key, Object $composer, int $changed, int $default) {
        Widgets.panel(title, subtitle, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            Widgets.assetIcon("icon", icon, "", "", 24f, false, 0f, composer, 0, 0);
            if (items != null) {
                for (Object item : items) {
                    Widgets.label(String.valueOf(item), 0L, null, composer, 0, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, $changed, 0);
    }

    /** Surface split in two panes, the first taking weight of the width; the tree shows them one after the other. */
    public static void renderSurface(float weight, Object first, Object second, Object $composer, int $changed) {
        Widgets.panel(null, null, null, first, $composer, 0, 0);
        Widgets.panel(null, null, null, second, $composer, 0, 0);
    }

    /** Card with a title and one "key: value" line per field of each object given (null objects are skipped). */
    public static void jsonCard(String title, Object $composer, org.json.JSONObject... objects) {
        Widgets.panel(title, null, null, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            for (org.json.JSONObject object : objects) {
                if (object == null) {
                    continue;
                }
                java.util.Iterator<String> keys = object.keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    Widgets.label(key + ": " + object.opt(key), 0L, null, composer, 0, 0);
                }
            }
            return kotlin.Unit.INSTANCE;
        }, $composer, 0, 0);
    }
}
