package app.farm;

import org.json.JSONObject;

/**
 * JSON label helpers under the name the panels call; each hands on to ShopComposables.
 */
public final class JsonLabels {
    private JsonLabels() {
    }

    /** The object's name in the current language (ShopComposables.localizedName); fallback when it has none. */
    public static String localizedName(String fallback, JSONObject json) {
        return ShopComposables.localizedName(fallback, json);
    }
}
