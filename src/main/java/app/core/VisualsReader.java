package app.core;

import app.game.RequestBuilder;
import org.json.JSONObject;

/**
 * Reads the "visuals" part of a page answer: the art the engine renders for a player's snapshot.
 */
public final class VisualsReader {

    public static JSONObject visualsOf(JSONObject object) {
        return object != null ? object.optJSONObject("visuals") : null;
    }

    /** The visuals key the snapshot waits for, "" when it is not the given player's. */
    public static String expectedOf(String playerId, JSONObject object) {
        JSONObject visuals = visualsOf(object);
        String owner = RequestBuilder.getStringOrDefault("player_id", "", visuals);
        if (!owner.isEmpty() && !owner.equals(playerId)) {
            return "";
        }
        return RequestBuilder.getStringOrDefault("key", "", visuals);
    }

    /** Player and revision of a snapshot; two answers of the same snapshot give the same identity. */
    public static String identityOf(String playerId, JSONObject object) {
        String owner = RequestBuilder.getStringOrDefault("player_id", playerId, object);
        return owner + ":" + RequestBuilder.canonicalString(RequestBuilder.revision(object));
    }
}
