package app.farm;

import app.widgets.Widgets;

/**
 * Blocks of the farm map screens.
 */
public final class FarmMapViews {

    /** Text field titled by title, showing value; typed text goes to onChange. */
    public static void TitledBlock(String title, String value, Object onChange, Object $composer, int $changed) {
        Widgets.renderTextField(value, onChange, null, title, 0, false, false, false, 0.0f, false, false, $composer, $changed, 0, 0);
    }

    /** The map's levels (json "levels"): one chip per level, the one the animated value holds marked; a tap hands the level to onSelect. */
    public static void MapLevels(org.json.JSONObject json, app.data.DataSource current, Object onSelect, Object $composer, int $changed) {
        org.json.JSONArray levels = json.optJSONArray("levels");
        Object selected = current.state.getValue();
        for (int i = 0; levels != null && i < levels.length(); i++) {
            Object level = levels.opt(i);
            Widgets.chip(String.valueOf(level), String.valueOf(level).equals(String.valueOf(selected)), (kotlin.jvm.functions.Function0<Object>) () -> standin.Fn.call(onSelect, level), null, true, null, null, $composer, 0, 0);
        }
    }
}
