/*
 * Copies the "mithril" object from the session's raw JSON into $configFlow after parsing it with
 * MithrilScreenKt.parseFarmState. The two-argument entry makes a fresh instance holding the same
 * session and flow, then runs the body with Unit.
 */
package app.mithril;

import G.g0_2;

import app.license.GameSession;

import kotlin.Unit;
import org.json.JSONObject;

public final class LoadMithrilConfig extends N1.j_2 implements U1.e_2 {
    public final g0_2 $configFlow;
    public final GameSession $settings;

    public LoadMithrilConfig(GameSession farmSettings, g0_2 configFlow, L1.d continuation) {
        super(2, continuation);
        this.$settings = farmSettings;
        this.$configFlow = configFlow;
    }

    @Override
    public final Object g(Object scopeArg, Object completionArg) {
        f2.x_2 coroutineScope = (f2.x_2) scopeArg;
        return ((LoadMithrilConfig) j((L1.d) completionArg, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object value) {
        return new LoadMithrilConfig(this.$settings, this.$configFlow, completion);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        JSONObject optJSONObject = this.$settings.raw.optJSONObject("mithril");
        // optJSONObject gives null when the key is missing or is not an object, so in that case
        // $configFlow keeps whatever value it held before.
        if (optJSONObject != null) {
            MithrilStatus parseFarmState = MithrilScreenKt.parseFarmState(optJSONObject);
            this.$configFlow.setValue(parseFarmState);
        }
        return Unit.INSTANCE;
    }
}
