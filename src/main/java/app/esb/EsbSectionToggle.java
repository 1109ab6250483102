/*
 * Acts as a no-argument start/stop toggle for the script under one key. When
 * ScriptCache.isOneshotBlocked reports the key blocked for the session's oneshot setting, it
 * queues a StopScriptAction. Otherwise it queues a ScriptLauncher with the three states. Both
 * paths go through model.runTaskOnce under the section name.
 */
package app.esb;

import G.g0_2;

import app.license.GameSession;

import app.ui.MainViewModel;
import app.ui.StopScriptAction;
import kotlin.Unit;

public final class EsbSectionToggle extends V1.g_2 implements U1.a_2 {
    public final String key;
    public final GameSession session;
    public final MainViewModel model;
    public final String section;
    public final g0_2 chestsState;
    public final g0_2 targetState;
    public final g0_2 chestsAfterState;

    public EsbSectionToggle(String key, GameSession session, MainViewModel model, String section,
                            g0_2 chestsState, g0_2 targetState, g0_2 chestsAfterState) {
        super(0, V1.h_2.class, "toggle",
                "EsbSection$toggle(Ljava/lang/String;Lru/ixnovia/app/data/GameSession;Lru/ixnovia/app/ui/KgModel;Ljava/lang/String;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;)V",
                0);
        this.key = key;
        this.session = session;
        this.model = model;
        this.section = section;
        this.chestsState = chestsState;
        this.targetState = targetState;
        this.chestsAfterState = chestsAfterState;
    }

    @Override
    public final Object a() {
        if (ScriptCache.isOneshotBlocked(key, session.oneshot, System.currentTimeMillis())) {
            long now = System.currentTimeMillis();
            ScriptState ss = (ScriptState) ScriptCache.states.get(this.key);
            // A missing ScriptState gives 0, which skips the guard below and lets the stop go
            // ahead.
            long startedAt = ss != null ? ss.updatedAt : 0L;
            // Ignore a stop request within 3 s of the last update
            if (startedAt > 0L && now - startedAt < 3000L) return Unit.INSTANCE;
            model.runTaskOnce(section, new StopScriptAction(1, null, model, key));
        } else {
            model.runTaskOnce(section, new ScriptLauncher(model, key, chestsState, targetState, chestsAfterState, null));
        }
        return Unit.INSTANCE;
    }
}
