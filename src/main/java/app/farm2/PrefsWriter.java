package app.farm2;

import app.tech.TechPrefs;

import kotlin.Unit;
import org.json.JSONObject;

/** Updater of kvk4_tech_farmer.json: puts the farmer's tech prefs under "prefs", where FarmState reads them. */
public final class PrefsWriter implements U1.c_2 {
    public final TechPrefs prefs;
    public final int kind;

    public PrefsWriter(TechPrefs prefs, int kind) {
        this.prefs = prefs;
        this.kind = kind;
    }

    @Override
    public final Object h(Object doc) {
        try {
            ((JSONObject) doc).put("prefs", this.prefs.toJson());
        } catch (org.json.JSONException e) {
            throw new RuntimeException(e);
        }
        return Unit.INSTANCE;
    }
}
