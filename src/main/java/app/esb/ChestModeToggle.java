package app.esb;

import app.license.GameSession;
import app.ui.MainViewModel;
import kotlin.Unit;

/**
 * Chest toggle of TitanBattleScreen: flips chest mode, saves it as "esb_chests" for the email and
 * player id, and while the session runs the battle switches the running script at once.
 */
public final class ChestModeToggle implements U1.a_2 {
    public final MainViewModel model;
    public final GameSession session;
    public final G.g0_2 running;
    public final String email;
    public final String playerId;
    public final String key;
    public final G.g0_2 titanChoice;
    public final G.g0_2 bossLevel;

    public ChestModeToggle(MainViewModel model, GameSession session, G.g0_2 running, String email, String playerId, String key, G.g0_2 titanChoice, G.g0_2 bossLevel) {
        this.model = model;
        this.session = session;
        this.running = running;
        this.email = email;
        this.playerId = playerId;
        this.key = key;
        this.titanChoice = titanChoice;
        this.bossLevel = bossLevel;
    }

    @Override
    public final Object a() {
        boolean chests = !((Boolean) this.running.getValue()).booleanValue();
        this.running.setValue(Boolean.valueOf(chests));
        f2.z_2.t(androidx.lifecycle.N_2.g(this.model), m2.d.f, null, new SetEsbChestsCoroutine(null, this.model, this.email, this.playerId, chests), 2);
        GameSession session = this.session;
        // Only a battle that runs now is switched; otherwise the flag is read at the next start.
        if (session != null && session.connected && session.scriptRunning && ("esb".equals(session.script) || "esb_chests".equals(session.script))) {
            this.model.runTaskOnce("esb:switch:" + this.key, new ScriptLauncher2(this.model, chests ? "esb_chests" : "esb", this.key, this.titanChoice, this.bossLevel, null, 0));
        }
        return Unit.INSTANCE;
    }
}
