package app.messages;

import org.json.JSONObject;

/** Texts of the alliance map messages: a point is shown as its X and Z on the map, "X:Z". */
public final class MessageFormatter {
    /** The point of an alliance building as formatPointKey writes it: X and Z, "X:Z". */
    public static final app.text.RegexPattern allianceBuildPattern = new app.text.RegexPattern("^(-?\\d+):(-?\\d+)$");

    private MessageFormatter() {
    }

    /** The point's "x" and "z" rounded to whole map cells as "X:Z"; a missing coordinate counts as 0. */
    public static String formatPointKey(JSONObject point) {
        long x = point == null ? 0L : Math.round(point.optDouble("x", 0.0));
        long z = point == null ? 0L : Math.round(point.optDouble("z", 0.0));
        return x + ":" + z;
    }

    /** The alliance buildings of the queue ("buildings"), sorted by name; empty without a queue. */
    public static java.util.List<JSONObject> getSortedBuildings(JSONObject queue) {
        java.util.ArrayList<JSONObject> buildings = new java.util.ArrayList<>();
        org.json.JSONArray array = queue == null ? null : queue.optJSONArray("buildings");
        for (int i = 0; array != null && i < array.length(); i++) {
            JSONObject building = array.optJSONObject(i);
            if (building != null) {
                buildings.add(building);
            }
        }
        buildings.sort(java.util.Comparator.comparing(building -> building.optString("name", "")));
        return buildings;
    }

    /** A name given by its game text key, in the current language; fallback when the key has no text. */
    public static String localizeUnionName(String key, String fallback) {
        return app.game.CardUtils.textOrFallback(key, fallback);
    }

    /** The badge of a chest row's stage: its number counted from one; "" for a negative stage. */
    public static String getStageName(int stage) {
        return stage < 0 ? "" : app.resources.LanguageRegistry.format("Ступень {0}", stage + 1);
    }
    /** A building's remaining time in seconds, as the alliance log shows durations ("2ч 5м"). */
    public static String formatDuration(long seconds) {
        return app.farm.AllianceLogContent.formatDuration(seconds);
    }
}
