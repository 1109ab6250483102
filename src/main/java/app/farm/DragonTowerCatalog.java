package app.farm;

import java.util.List;
import org.json.JSONObject;

/**
 * The dragon tower catalog read from features/dragon_tower/catalog.json, kept once it is loaded:
 * its stage list and its items object.
 */
public final class DragonTowerCatalog {
    public static volatile List stages;
    public static volatile JSONObject items;

    private DragonTowerCatalog() {
    }
}
