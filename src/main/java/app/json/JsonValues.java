package app.json;

import app.core.JsonTools;

import org.json.JSONObject;

/** The JSON value helpers under the names the tech tree's settings read. */
public final class JsonValues {
    public static boolean readBoolean(String key, JSONObject json) {
        return JsonTools.getBoolean(key, json);
    }

    public static Object readValue(String key, JSONObject json) {
        return JsonTools.optValue(key, json);
    }

    public static boolean flag(String key, JSONObject json) {
        return JsonTools.getBoolean(key, json);
    }

    public static Object opt(String key, JSONObject json) {
        return JsonTools.optValue(key, json);
    }

    public static int toInt(Object value) {
        return JsonTools.toInt(value);
    }
}
