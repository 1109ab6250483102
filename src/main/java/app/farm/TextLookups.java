package app.farm;

import org.json.JSONObject;

/**
 * Names and titles read from the event data.
 */
public final class TextLookups {

    private TextLookups() {
    }

    /** The object's "name" when it is a non-blank string, else the fallback. */
    public static String nameFrom(String fallback, JSONObject object) {
        Object name = object != null ? object.opt("name") : null;
        if (name instanceof String && ((String) name).trim().length() > 0) {
            return (String) name;
        }
        return fallback;
    }

    /** The title trimmed, its first letter upper-cased. */
    public static String formatTitle(String title) {
        String trimmed = title.trim();
        if (trimmed.isEmpty()) {
            return trimmed;
        }
        return Character.toUpperCase(trimmed.charAt(0)) + trimmed.substring(1);
    }
}
