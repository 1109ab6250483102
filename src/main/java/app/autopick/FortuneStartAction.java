/*
 * Two-argument callback that unboxes a Boolean and a count and starts a FortuneRunTask with them
 * under the fortune:run task key of the captured view model. FortuneRunAction and
 * FortuneManualAction fix the fourth task argument to true; this class passes the caller's Boolean
 * there instead, and the count goes in as the bet count.
 */
package app.autopick;

import app.license.PlayerStore;
import app.license.GameCharacter;
import app.license.GameSession;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class FortuneStartAction extends V1.g_2 implements U1.e_2 {
    public final boolean auto;
    public final FortuneStore state;
    public final PlayerStore files;
    public final GameCharacter rate;
    public final GameSession session;
    public final MainViewModel client;

    public FortuneStartAction(MainViewModel model, boolean auto, FortuneStore state, PlayerStore files,
            GameCharacter rate, GameSession session) {
        super(2, V1.h_2.class, "start",
                "FortuneSection$start(Lru/ixnovia/app/ui/KgModel;ZLru/ixnovia/app/ui/sections/fortune/FortuneState;Lru/ixnovia/app/data/CharFiles;Lru/ixnovia/app/data/GameCharacter;Lru/ixnovia/app/data/GameSession;ZI)V",
                0);
        this.client = model;
        this.auto = auto;
        this.state = state;
        this.files = files;
        this.rate = rate;
        this.session = session;
    }

    @Override
    public final Object g(Object bool, Object count) {
        boolean confirm = ((Boolean) bool).booleanValue();
        // The count may be any Number and is narrowed to int, so a long outside the int range
        // would wrap.
        int spendCount = ((Number) count).intValue();
        GameCharacter rate = this.rate;
        GameSession session = this.session;
        FortuneStore state = this.state;
        boolean auto = this.auto;
        PlayerStore files = this.files;
        MainViewModel client = this.client;
        client.runTaskOnce("fortune:run", new FortuneRunTask(
                auto, state, files, confirm, rate, spendCount, client, session, null));
        return Unit.INSTANCE;
    }
}
