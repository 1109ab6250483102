package app.game;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One step of a build: the script it runs and that script's parameters.
 */
public final class BuildStep {
    public final String scriptId;
    public final JSONObject params;

    public BuildStep(String scriptId, JSONObject params) {
        this.scriptId = scriptId;
        this.params = params;
    }

    /** The step as the build request sends it. */
    public final JSONObject toJson() throws JSONException {
        return new JSONObject().put("script_id", this.scriptId).put("params", this.params);
    }
}
