/*
 * Switches a GameStateHolder to a captured language and rebuilds its profile JSON from the
 * captured settings. g creates a fresh instance through j with the given continuation and runs l
 * on it with Unit. l returns at once when store.currentLang already equals the captured value, so
 * a repeat call with the same language leaves the profile untouched.
 */
package app.game;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class SettingsCoroutine extends N1.j_2 implements U1.e_2 {
    public final GameStateHolder $store;
    public final String $v;
    public final JSONObject $this_buildSettingsContent;

    public SettingsCoroutine(GameStateHolder gameStateHolder, String str, JSONObject jSONObject, L1.d continuation) {
        super(2, continuation);
        this.$store = gameStateHolder;
        this.$v = str;
        this.$this_buildSettingsContent = jSONObject;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        f2.x_2 scope = (f2.x_2) p1;
        // The scope is passed as j's value argument, but j ignores it and builds a new instance
        // from the captured store, language and settings.
        SettingsCoroutine coroutine = (SettingsCoroutine) j((L1.d) p2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        coroutine.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        String lang = this.$v;
        JSONObject settings = this.$this_buildSettingsContent;
        return new SettingsCoroutine(this.$store, lang, settings, continuation);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        GameStateHolder store = this.$store;
        String value = (String) store.currentLang.getValue();
        String lang = this.$v;
        // Intrinsics.areEqual treats two nulls as equal, so a null current language and a null
        // captured one also skip the update.
        if (!Intrinsics.areEqual(value, lang)) {
            store.setCurrentLang(lang);
            // Reading the field initializes GameStateParser.
            List keys = GameStateParser.settingKeys;
            store.setProfileJson(GameStateParser.buildSettings(this.$this_buildSettingsContent));
        }
        return Unit.INSTANCE;
    }
}
