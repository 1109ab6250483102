package app.core;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Lenient readers of engine JSON, called as (key, object). A null object, a missing key and a JSON
 * null all read as "", 0, false, null or an empty list. Numbers given as text are parsed, and
 * "true"/"1" count as true. Other classes hold these under their own names by extending this one.
 */
public class JsonTools {

    /** The value, or null for a missing key, a JSON null or a null object. */
    public static Object optValue(String key, JSONObject object) {
        Object value = object != null ? object.opt(key) : null;
        return value == null || JSONObject.NULL.equals(value) ? null : value;
    }

    public static Object opt(String key, JSONObject object) {
        return optValue(key, object);
    }

    /** The value as text; 42 gives "42". */
    public static String string(String key, JSONObject object) {
        Object value = optValue(key, object);
        return value == null ? "" : value.toString();
    }

    public static String string(JSONObject object, String key) {
        return string(key, object);
    }

    public static String getString(String key, JSONObject object) {
        return string(key, object);
    }

    public static String stringOf(String key, JSONObject object) {
        return string(key, object);
    }

    public static String optString(String key, JSONObject object) {
        return string(key, object);
    }

    public static String text(String key, JSONObject object) {
        return string(key, object);
    }

    /** A number or numeric text as a long; "7.9" gives 7; anything else 0. */
    public static long toLong(Object value) {
        if (value instanceof Number) {
            return ((Number) value).longValue();
        }
        if (value != null) {
            String text = value.toString().trim();
            try {
                return Long.parseLong(text);
            } catch (NumberFormatException e) {
                try {
                    double parsed = Double.parseDouble(text);
                    return Double.isNaN(parsed) ? 0L : (long) parsed;
                } catch (NumberFormatException e2) {
                    return 0L;
                }
            }
        }
        return 0L;
    }

    public static int toInt(Object value) {
        return (int) toLong(value);
    }

    public static int asInt(Object value) {
        return toInt(value);
    }

    public static long getLong(String key, JSONObject object) {
        return toLong(optValue(key, object));
    }

    public static long readLong(String key, JSONObject object) {
        return getLong(key, object);
    }

    public static int getInt(String key, JSONObject object) {
        return toInt(optValue(key, object));
    }

    public static int intOf(String key, JSONObject object) {
        return getInt(key, object);
    }

    /** A boolean, a non-zero number, or the text "true"/"1" in any case. */
    public static boolean getBoolean(String key, JSONObject object) {
        Object value = optValue(key, object);
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0.0;
        }
        String text = value == null ? "" : value.toString().trim();
        return text.equalsIgnoreCase("true") || text.equals("1");
    }

    public static boolean bool(String key, JSONObject object) {
        return getBoolean(key, object);
    }

    public static boolean boolOf(String key, JSONObject object) {
        return getBoolean(key, object);
    }

    public static boolean optFlag(String key, JSONObject object) {
        return getBoolean(key, object);
    }

    public static JSONObject optObject(String key, JSONObject object) {
        return object != null ? object.optJSONObject(key) : null;
    }

    /** The JSON objects of an array; other entries are skipped. */
    public static List<JSONObject> objects(String key, JSONObject object) {
        ArrayList<JSONObject> list = new ArrayList<>();
        JSONArray array = object != null ? object.optJSONArray(key) : null;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    list.add(item);
                }
            }
        }
        return list;
    }

    public static List<JSONObject> getList(String key, JSONObject object) {
        return objects(key, object);
    }

    /** The entries of an array as text; JSON nulls are skipped. */
    public static List<String> stringList(String key, JSONObject object) {
        ArrayList<String> list = new ArrayList<>();
        JSONArray array = object != null ? object.optJSONArray(key) : null;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                Object value = array.opt(i);
                if (value != null && !JSONObject.NULL.equals(value)) {
                    list.add(value.toString());
                }
            }
        }
        return list;
    }

    /** object[outer][inner][key] as a long. */
    public static long nestedLong(String outer, String inner, String key, JSONObject object) {
        return getLong(key, optObject(inner, optObject(outer, object)));
    }

    /** A new object holding one key. */
    public static JSONObject jsonOf(String key, Object value) {
        try {
            return new JSONObject().put(key, value);
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public static JSONObject objectWith(String key, Object value) {
        return jsonOf(key, value);
    }

    public static JSONObject objectOf(String key, Object value) {
        return jsonOf(key, value);
    }
}
