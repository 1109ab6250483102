package app.game;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.Unit;

/**
 * The settings change handler of the branch list (kind 0): applies the change to a copy of the
 * settings and keeps the copy as the holder's draft, so the saved settings stay as they are.
 */
public final class SettingsJsonUpdater implements U1.c_2 {
    public final JSONObject settings;
    public final GameStateHolder holder;
    public final int kind;

    public SettingsJsonUpdater(JSONObject settings, GameStateHolder holder, int kind) {
        this.settings = settings;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public final Object h(Object arg) {
        U1.c_2 change = (U1.c_2) arg;
        Intrinsics.checkNotNullParameter(change, "change");
        JSONObject draft;
        try {
            draft = this.settings == null ? new JSONObject() : new JSONObject(this.settings.toString());
        } catch (JSONException e) {
            draft = new JSONObject();
        }
        change.h(draft);
        this.holder.setProfileJson(draft);
        return Unit.INSTANCE;
    }
}
