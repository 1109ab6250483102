package app.game;

import org.json.JSONObject;

/**
 * The settings of a construction panel as the engine returns them, shown beside its cards.
 */
public final class ConstructionSettings {
    public final JSONObject values;

    public ConstructionSettings(JSONObject values) {
        this.values = values;
    }
}
