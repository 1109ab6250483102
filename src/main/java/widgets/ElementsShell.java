package widgets;

import app.widgets.Widgets;

/**
 * Widget names this class lends to its screens; each hands on to app.widgets.Widgets.
 */
public final class ElementsShell {

    public static void atlasIcon(String category, String id, String key, String label, float size, boolean framed, float height, Object $composer, int $changed, int $default) {
        Widgets.assetIcon(category, id, key, label, size, framed, height, $composer, $changed, $default);
    }

    /** The stage of the list whose "id" is the given id (a stage without "id" counts as 0); null when there is none. */
    public static org.json.JSONObject findStage(int id, java.util.List stages) {
        if (stages != null) {
            for (Object item : stages) {
                if (item instanceof org.json.JSONObject && ((org.json.JSONObject) item).optLong("id", 0L) == id) {
                    return (org.json.JSONObject) item;
                }
            }
        }
        return null;
    }

    /** The image of a stage: its "icon"; "" for a missing stage or icon. */
    public static String stageIcon(org.json.JSONObject stage) {
        return stage != null ? stage.optString("icon", "") : "";
    }
}
