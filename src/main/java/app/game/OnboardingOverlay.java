package app.game;

import org.json.JSONObject;

/** Whether a page's stored status still waits for the game data to arrive. */
public final class OnboardingOverlay {
    public static boolean hasPendingState(JSONObject status) {
        // An error state never counts as pending; a required refresh or data still loading does.
        if (status == null || RequestBuilder.hasError(status)) {
            return false;
        }
        return RequestBuilder.getBoolean("requires_refresh", status, false)
                || RequestBuilder.getStringOrDefault("data_state", "", status).equals("loading");
    }
}
