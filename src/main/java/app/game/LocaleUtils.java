package app.game;

import org.json.JSONObject;

/** Display names of game entries in the current language. */
public final class LocaleUtils {
    private LocaleUtils() {
    }

    /** The entry's name in the current language (then English, then Russian), else its "name", else its "id". */
    public static String resolveDisplayName(JSONObject entry) {
        String name = GameStateParser.localizedName(entry);
        if (name == null || name.trim().isEmpty()) {
            name = RequestBuilder.getStringOrDefault("name", "", entry);
        }
        if (name.trim().isEmpty()) {
            name = RequestBuilder.getStringOrDefault("id", "", entry);
        }
        return name;
    }
}
