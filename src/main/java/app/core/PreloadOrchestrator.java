package app.core;

import app.game.PageId;
import app.game.RequestBuilder;
import org.json.JSONObject;

/**
 * Decides what a page shows while its fresh answer is not loaded: the panel last shown for the same
 * player is kept and shown in its place.
 */
public final class PreloadOrchestrator {

    /** A loaded answer holds ready data, no error, and (when it names one) the same player. */
    public static boolean isValidLoaded(PageId page, String playerId, JSONObject response) {
        if (response == null || !RequestBuilder.isDataReady(response) || RequestBuilder.hasError(response)) {
            return false;
        }
        String owner = RequestBuilder.getStringOrDefault("player_id", "", response);
        return owner.isEmpty() || owner.equals(playerId);
    }

    /** A copy of the shown panel when it is a loaded panel of this player, else null. */
    public static JSONObject cachedPanel(PageId page, String playerId, JSONObject display) {
        if (!isValidLoaded(page, playerId, display)) {
            return null;
        }
        try {
            return new JSONObject(display.toString());
        } catch (Exception e) {
            return null;
        }
    }
}
