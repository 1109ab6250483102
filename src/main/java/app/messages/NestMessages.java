package app.messages;

import app.farm.ReferenceData;
import app.resources.LanguageRegistry;
import org.json.JSONObject;

/**
 * Helpers of the alliance building (nest, obelisk) screens: JSON reads that take a missing object,
 * the X/Z point a player types and item names from the reference catalogue.
 */
public final class NestMessages {
    public static final NestMessages INSTANCE = new NestMessages();

    private NestMessages() {
    }

    /** json[key] as a double, def when json is null or has no number there. */
    public static double optDouble(JSONObject json, String key, double def) {
        return json == null ? def : json.optDouble(key, def);
    }

    /** json[key] as a string, "" when json is null or has no value there. */
    public static String optString(String key, JSONObject json) {
        return json == null ? "" : json.optString(key, "");
    }

    /** The typed X and Z as a pair of doubles, null unless both are numbers from 0 to 7200 (the home map). */
    public static H1.h_2 parseCoordinates(String x, String z) {
        Double px = coordinate(x);
        Double pz = coordinate(z);
        return px == null || pz == null ? null : new H1.h_2(px, pz);
    }

    private static Double coordinate(String text) {
        try {
            double value = Double.parseDouble(text == null ? "" : text.trim());
            return value >= 0.0 && value <= 7200.0 ? Double.valueOf(value) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /** The item's name in the current language, "#id" while the catalogue is not loaded or lacks it. */
    public static String itemName(String itemId) {
        ReferenceData data = ReferenceData.instance;
        String name = null;
        try {
            name = data == null ? null : data.itemName(LanguageRegistry.current, Integer.parseInt(itemId.trim()));
        } catch (NumberFormatException e) {
            name = null;
        }
        return name == null ? "#" + itemId : name;
    }
}
