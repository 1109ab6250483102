/*
 * Applies one settings change to a GameStateHolder, with the kind of change chosen by classId.
 * Every branch first sets the captured language, then stores a new profile JSON copied from the
 * captured settings via toString, so the captured object itself is never modified. Case 0 lets a
 * callback edit the copy, case 1 flips the boolean under a given key, case 2 stores the given key
 * as snake_goal, and any other id stores a value under wheel_keep. Exceptions, including checked
 * JSON ones, are rethrown as they are.
 */
package app.game;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONObject;

public final class SettingsUpdater implements U1.c_2 {
    // Selects which of the merged lambda bodies runs.
    public final int classId;
    public final GameStateHolder $store;
    public final String $v;
    public final JSONObject $this_buildSettingsContent;

    public SettingsUpdater(int classId, GameStateHolder store, String v, JSONObject settings) {
        this.classId = classId;
        this.$store = store;
        this.$v = v;
        this.$this_buildSettingsContent = settings;
    }

    @Override
    public final Object h(Object p1) {
        try {
            kotlin.Unit unit = Unit.INSTANCE;
            JSONObject settings = this.$this_buildSettingsContent;
            String lang = this.$v;
            GameStateHolder store = this.$store;
            switch (this.classId) {
                case 0: {
                    U1.c_2 change = (U1.c_2) p1;
                    Intrinsics.checkNotNullParameter(change, "change");
                    store.setCurrentLang(lang);
                    // The copy goes to the callback before it is stored, so setProfileJson
                    // receives whatever the callback changed.
                    JSONObject jSONObject = new JSONObject(settings.toString());
                    change.h(jSONObject);
                    store.setProfileJson(jSONObject);
                    return unit;
                }
                case 1: {
                    String key = (String) p1;
                    Intrinsics.checkNotNullParameter(key, "it");
                    // Reading the field initializes StageComposables.
                    app.canvas.Brush style = StageComposables.panelBackground;
                    store.setCurrentLang(lang);
                    // The new value negates the current one, read with false as default, so a
                    // missing key becomes true.
                    store.setProfileJson(new JSONObject(settings.toString()).put(key, !JsonUtils2.getBoolean(key, settings, false)));
                    return unit;
                }
                case 2: {
                    String key = (String) p1;
                    Intrinsics.checkNotNullParameter(key, "key");
                    store.setCurrentLang(lang);
                    JSONObject jSONObject = new JSONObject(settings.toString());
                    jSONObject.put("snake_goal", key);
                    store.setProfileJson(jSONObject);
                    return unit;
                }
                default: {
                    String value = (String) p1;
                    Object rawValue = value;
                    Intrinsics.checkNotNullParameter(rawValue, "value");
                    store.setCurrentLang(lang);
                    JSONObject jSONObject = new JSONObject(settings.toString());
                    // Numeric strings are stored as integers and others as the raw string: "12"
                    // becomes 12, while "12a" stays a string.
                    Integer number = StringsKt.toIntOrNull(value);
                    jSONObject.put("wheel_keep", number != null ? number : rawValue);
                    store.setProfileJson(jSONObject);
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked JSON exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred at the call site, so the cast is unchecked and the original Throwable
        // leaves unwrapped; no RuntimeException is ever returned.
        throw (T) thrown;
    }
}
