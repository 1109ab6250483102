package common;

import app.widgets.Widgets;
import model.TowerTheme;

/**
 * The tower map's art: its background layers and its nodes, placed in map units that are already
 * scaled to the screen.
 */
public final class TowerImages {

    private TowerImages() {
    }

    /** One background layer of the map: the image, width by height, top units from the map's top. */
    public static void mapLayer(String image, float width, float height, float top, Object $composer, int $changed) {
        Object modifier = standin.Ui.modifier("common.TowerImages.mapLayer", null, width, height, top);
        Widgets.assetImage(image, modifier, null, null, $composer, $changed, 0);
    }

    /**
     * A node of the map at (x, y): its frame by kind and status ("completed", "current", "locked"),
     * its level and stars, the label under it when there is one, and onClick on a tap.
     */
    public static void mapNode(int id, String kind, String status, int stars, float x, float y, float scale, TowerTheme theme, String label, Object onClick, Object $composer, int $changed) {
        Object modifier = standin.Ui.modifier("common.TowerImages.mapNode", null, x, y, scale);
        String folder = theme != null ? theme.folder : "rogue_tower";
        Widgets.assetImage(folder + "/node_" + (kind.isEmpty() ? "normal" : kind) + "_" + status, modifier, null, null, $composer, $changed, 0);
        StringBuilder text = new StringBuilder(String.valueOf(id));
        if (stars > 0) {
            text.append(' ');
            for (int i = 0; i < stars; i++) {
                text.append('\u2605');
            }
        }
        text.append(" \u00b7 ").append(status);
        Widgets.actionButton(text.toString(), onClick, modifier, null, true, null, $composer, 0, 0);
        if (label != null) {
            Widgets.label(label, 0L, null, $composer, 0, 0);
        }
    }
}
