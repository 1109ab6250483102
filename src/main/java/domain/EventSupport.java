package domain;

import app.game.EventArtSpec;
import org.json.JSONObject;

/** Event helpers shared by the event cards and the art cache. */
public final class EventSupport {
    private EventSupport() {
    }

    /**
     * The art spec of a JSON object: a 64-digit hex sha256 and a positive width and height; null
     * when any of them is missing or invalid.
     */
    public static EventArtSpec parseArtSpec(JSONObject json) {
        if (json == null) {
            return null;
        }
        String sha = json.optString("sha256", "").toLowerCase(java.util.Locale.ROOT);
        int width = json.optInt("width", 0);
        int height = json.optInt("height", 0);
        if (!sha.matches("[0-9a-f]{64}") || width <= 0 || height <= 0) {
            return null;
        }
        return new EventArtSpec(sha, width, height);
    }
}
