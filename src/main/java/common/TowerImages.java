package common;

import app.widgets.Widgets;

/**
 * The tower map's art: its background layers, placed in map units that are already scaled to the
 * screen.
 */
public final class TowerImages {

    private TowerImages() {
    }

    /** One background layer of the map: the image, width by height, top units from the map's top. */
    public static void mapLayer(String image, float width, float height, float top, Object $composer, int $changed) {
        Object modifier = standin.Ui.modifier("common.TowerImages.mapLayer", null, width, height, top);
        Widgets.assetImage(image, modifier, null, null, $composer, $changed, 0);
    }
}
