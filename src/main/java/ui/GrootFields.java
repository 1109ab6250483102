package ui;

import org.json.JSONObject;

/**
 * Reads the text fields of the groot schedule and its history rows.
 */
public final class GrootFields {
    private GrootFields() {
    }

    // the field as text; a missing or null field gives ""
    public static String text(String name, JSONObject json) {
        Object value = json != null ? json.opt(name) : null;
        return value == null || value.equals(JSONObject.NULL) ? "" : value.toString();
    }
}
