/*
 * No-argument callback that hands the FortuneStore, view model, session and player store to a new
 * WarCommandTask. It runs that task under the fortune:run task key, the same key the run and start
 * actions use, then returns Unit.
 */
package app.autopick;

import app.kvk2.WarCommandTask;
import app.license.PlayerStore;
import app.license.GameSession;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class FortuneStopAction extends V1.g_2 implements U1.a_2 {
    public final MainViewModel client;
    public final FortuneStore state;
    public final GameSession session;
    public final PlayerStore files;

    public FortuneStopAction(MainViewModel client, FortuneStore state, GameSession session,
            PlayerStore files) {
        super(0, V1.h_2.class, "stop",
                "FortuneSection$stop(Lru/ixnovia/app/ui/KgModel;Lru/ixnovia/app/ui/sections/fortune/FortuneState;Lru/ixnovia/app/data/GameSession;Lru/ixnovia/app/data/CharFiles;)V",
                0);
        this.client = client;
        this.state = state;
        this.session = session;
        this.files = files;
    }

    @Override
    public final Object a() {
        GameSession session = this.session;
        PlayerStore files = this.files;
        FortuneStore state = this.state;
        MainViewModel client = this.client;
        // The last task argument is null, as in the FortuneRunTask calls of the other actions.
        client.runTaskOnce("fortune:run", new WarCommandTask(
                state, client, session, files, null));
        return Unit.INSTANCE;
    }
}
