package app.messages;

import app.farm.ReferenceData;
import app.resources.LanguageRegistry;
import org.json.JSONObject;

/**
 * Readers and texts of the alliance nest screens. The JSON readers are lenient: a missing key, a
 * JSON null or a value that is no number gives the default.
 */
public final class NestMessages {
    /** The title of a building card: its level. */
    public static String levelTitle(int level) {
        return LanguageRegistry.format("Уровень {0}", level);
    }

    public static final NestMessages INSTANCE = new NestMessages();

    /**
     * Why the point (x, z) can't take the obelisk: "too_far" when it lies beyond the obelisk's radius from the
     * obelisk's x and z (no radius, no limit), else "".
     */
    public static String placementError(double x, double z, JSONObject obelisk) {
        double radius = optDouble(obelisk, "radius", 0.0).doubleValue();
        if (radius <= 0.0) {
            return "";
        }
        double dx = x - optDouble(obelisk, "x", x).doubleValue();
        double dz = z - optDouble(obelisk, "z", z).doubleValue();
        return Math.sqrt(dx * dx + dz * dz) > radius ? "too_far" : "";
    }

    /** The line under the X and Z fields for a placementError result: the point fits, or why it doesn't. */
    public final String placementHint(String error) {
        if (error.length() == 0) {
            return LanguageRegistry.translate("\u0422\u043e\u0447\u043a\u0430 \u043f\u043e\u0434\u0445\u043e\u0434\u0438\u0442.");
        }
        if (error.equals("too_far")) {
            return LanguageRegistry.translate("\u0422\u043e\u0447\u043a\u0430 \u0441\u043b\u0438\u0448\u043a\u043e\u043c \u0434\u0430\u043b\u0435\u043a\u043e \u043e\u0442 \u043e\u0431\u0435\u043b\u0438\u0441\u043a\u0430.");
        }
        return LanguageRegistry.translate(error);
    }

    private NestMessages() {
    }

    // The body every nest request starts from: the session id and the action.
    public static JSONObject sessionRequest(String sid, String action) {
        try {
            return new JSONObject().put("sid", sid).put("action", action);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // The occupy request of the land point at (x, z) for session sid: the picked squads, their count and whether they stay there.
    public static JSONObject occupyRequest(String sid, double x, double z, java.util.List squads, int count, boolean stay) {
        try {
            return sessionRequest(sid, "occupy").put("x", x).put("z", z).put("squads", new org.json.JSONArray(squads))
                    .put("count", count).put("stay", stay).put("confirm", true);
        } catch (org.json.JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    // The number under key as a Double, or fallback.
    public static Double optDouble(JSONObject json, String key, double fallback) {
        Object value = json != null ? json.opt(key) : null;
        if (value instanceof Number) {
            return Double.valueOf(((Number) value).doubleValue());
        }
        if (value instanceof String) {
            try {
                return Double.valueOf(Double.parseDouble(((String) value).trim()));
            } catch (NumberFormatException e) {
                return Double.valueOf(fallback);
            }
        }
        return Double.valueOf(fallback);
    }

    // The number under key as a long, 0 when missing.
    public final long optLong(String key, JSONObject json) {
        return optDouble(json, key, 0.0).longValue();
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

    /** The icon of a nest's occupation effect: the nest kind's image of that level in home_land. */
    public static String iconPath(String kind, int level) {
        return "home_land/" + kind + "_" + level + ".png";
    }

    /** The occupation effect of a nest kind, as its name reads in the current language. */
    public static String powerTitle(String kind) {
        return LanguageRegistry.translate(kind);
    }

    /** The alliance holding the nest: "[tag] name", the name alone without a tag, "—" when nobody holds it. */
    public static String ownerLabel(JSONObject nest) {
        JSONObject owner = nest != null ? nest.optJSONObject("owner") : null;
        String name = optString("name", owner).trim();
        if (name.isEmpty()) {
            return "\u2014";
        }
        String tag = optString("tag", owner).trim();
        return tag.isEmpty() ? name : "[" + tag + "] " + name;
    }
    /** The status line of a nest: who holds it (ownerLabel); the time given is the moment the line is drawn for. */
    public final String statusLabel(JSONObject nest, long now) {
        return ownerLabel(nest);
    }

    /** Why the obelisk can't be placed now: the game's reason under flags.reason, in the current language; "" when it may be placed. */
    public final String buildBlockReason(JSONObject obelisk) {
        String reason = optString("reason", obelisk != null ? obelisk.optJSONObject("flags") : null).trim();
        return reason.isEmpty() ? "" : LanguageRegistry.translate(reason);
    }

    /** Whether a nest's action button may be pressed: the node is known and the character is online (its callers name it so and use it as the button's enabled flag). */
    public final boolean isBlocked(JSONObject node, boolean online) {
        return online && node != null;
    }
}
