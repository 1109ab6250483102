package app.game;

import java.util.ArrayList;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Data of the snake event's boss panel.
 */
public final class RogueTowerData {

    private RogueTowerData() {
    }

    /** The boss image names the final stage lists under "images"; none for a missing stage. */
    public static List bossImages(JSONObject finalStage) {
        ArrayList images = new ArrayList();
        JSONArray array = finalStage != null ? finalStage.optJSONArray("images") : null;
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String name = array.optString(i);
                if (name.length() > 0) {
                    images.add(name);
                }
            }
        }
        return images;
    }
}
