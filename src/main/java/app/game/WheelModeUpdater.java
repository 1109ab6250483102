/*
 * Coroutine body that, when the requested wheelMode differs from the store's currentLang, writes
 * the mode there and replaces the profile JSON with WeeklyEventKt.normalizeSettings of settings. g
 * binds a fresh instance to the continuation via j, runs l with Unit and returns Unit whatever l
 * returns.
 */
package app.game;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class WheelModeUpdater extends N1.j_2 implements U1.e_2 {
    public final GameStateHolder store;
    public final String wheelMode;
    public final JSONObject settings;

    public WheelModeUpdater(GameStateHolder gameStateHolder, String wheelMode, JSONObject settings, L1.d continuation) {
        super(2, continuation);
        this.store = gameStateHolder;
        this.wheelMode = wheelMode;
        this.settings = settings;
    }

    @Override
    public final Object g(Object scopeArg, Object continuationArg) {
        f2.x_2 scope = (f2.x_2) scopeArg;
        WheelModeUpdater updater = (WheelModeUpdater) j((L1.d) continuationArg, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        updater.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        return new WheelModeUpdater(this.store, this.wheelMode, this.settings, continuation);
    }

    @Override
    public final Object l(Object result) {
        // j0.c_2.q0 is applied to the resumed result first.
        j0.c_2.q0(result);
        GameStateHolder gameStateHolder = this.store;
        // When the value already matches, neither field is touched, so the profile JSON is kept
        // even if settings differ.
        if (!Intrinsics.areEqual((String) gameStateHolder.currentLang.getValue(), this.wheelMode)) {
            gameStateHolder.setCurrentLang(this.wheelMode);
            List list = WeeklyEventKt.settingKeys;
            gameStateHolder.setProfileJson(WeeklyEventKt.normalizeSettings(this.settings));
        }
        return Unit.INSTANCE;
    }
}
