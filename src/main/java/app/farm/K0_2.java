package app.farm;

/**
 * Merged helpers: the app's own ones here (the asset icon, a feature step's option change); painterResource,
 * BorderStroke and the lazy lists come from the Compose stand-in (K0_2Base).
 */
public class K0_2 extends K0_2Base {

    /** Hands onChange a copy of the step whose options hold value under key. */
    public static void E(U1.c_2 onChange, app.game.FeatureStep step, String key, Object value) {
        try {
            org.json.JSONObject options = new org.json.JSONObject(step.options == null ? "{}" : step.options.toString()).put(key, value);
            onChange.h(app.game.FeatureStep.copy(step, false, options, 2));
        } catch (org.json.JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** The icon from the game's assets: atlas (folder), config id, name, label, size, framed, height (Widgets.assetIcon). */
    public static void n(Object category, Object id, Object key, Object label, Object size, Object framed, Object height, Object $composer, Object $changed, Object $default) {
        app.widgets.Widgets.assetIcon((String) category, (String) id, (String) key, (String) label, ((Number) size).floatValue(), (Boolean) framed,
                ((Number) height).floatValue(), $composer, (Integer) $changed, (Integer) $default);
    }
}
