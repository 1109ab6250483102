package app.farm;

import java.util.ArrayList;
import java.util.Locale;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Battle-pass, donation and war-settings screens, and the parsers they share.
 */
public final class BattlePassStatus {

    /** The longest chat text the invite settings keep. */
    public static final int MAX_CHAT_TEXT = 200;

    /** A yes/no setting as the engine reads it: "1", "0", or "" when it is not set. */
    public static String toBoolString(String value) {
        String text = value == null ? "" : value.trim().toLowerCase(Locale.ROOT);
        switch (text) {
            case "1":
            case "true":
            case "yes":
            case "on":
                return "1";
            case "0":
            case "false":
            case "no":
            case "off":
                return "0";
            default:
                return "";
        }
    }

    /** The chat text trimmed, one line, at most MAX_CHAT_TEXT characters. */
    public static String truncateText(String text) {
        String value = text == null ? "" : text.replace('\n', ' ').replace('\r', ' ').trim();
        return value.length() > MAX_CHAT_TEXT ? value.substring(0, MAX_CHAT_TEXT) : value;
    }

    /** A string field, "" when it is absent, JSON null or the object is null. */
    public static String optText(String key, JSONObject json) {
        return ShopComposables.optText(key, json);
    }

    /** The objects of an array in order; other entries and a null array give nothing. */
    public static ArrayList parseItems(JSONArray array) {
        ArrayList result = new ArrayList();
        if (array == null) {
            return result;
        }
        for (int i = 0; i < array.length(); i++) {
            JSONObject item = array.optJSONObject(i);
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** Compose's rememberScrollState under the name the panels use. */
    public static n.ScrollState rememberScroll(Object $composer) {
        return ScrollUtils.rememberScrollState($composer);
    }

    /** Compose's Modifier.verticalScroll. */
    public static standin.ModifierAll verticalScroll(Object modifier, Object state) {
        return ScrollModifiers.verticalScroll(modifier, state);
    }
}
