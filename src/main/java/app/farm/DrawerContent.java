package app.farm;

import app.widgets.Widgets;
import java.util.ArrayList;
import java.util.List;
import org.json.JSONObject;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class DrawerContent {

    public static void drawImage(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    public static void image(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    public static void assetImage(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    public static void AssetImage(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    public static void Image(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    public static void drawIcon(String name, Object modifier, String category, Object tint, Object $composer, int $changed, int $default) {
        Widgets.assetImage(name, modifier, category, tint, $composer, $changed, $default);
    }

    /** Numbers of a comma list ("1, 3,5"); parts that are no number are skipped. */
    public static List parseIntList(String text) {
        ArrayList result = new ArrayList();
        if (text == null) {
            return result;
        }
        for (String part : text.split(",")) {
            try {
                result.add(Integer.valueOf(Integer.parseInt(part.trim())));
            } catch (NumberFormatException e) {
            }
        }
        return result;
    }

    /** An int field, or null when it is absent, JSON null or no number. */
    public static Integer optInteger(String key, JSONObject json) {
        if (json == null || !json.has(key) || json.isNull(key)) {
            return null;
        }
        Object value = json.opt(key);
        if (value instanceof Number) {
            return Integer.valueOf(((Number) value).intValue());
        }
        try {
            return Integer.valueOf((int) Double.parseDouble(String.valueOf(value).trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** Radio option: a chip that shows whether it is chosen; a tap runs onClick. */
    public static void radioOption(String label, boolean selected, Object onClick, Object $composer, int $changed) {
        Widgets.chip(label, selected, onClick, null, true, null, null, $composer, 0, 0);
    }
}
