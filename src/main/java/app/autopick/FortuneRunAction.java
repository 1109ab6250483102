/*
 * No-argument callback that starts a FortuneRunTask for a fixed bet count under the fortune:run
 * task key of the captured view model, then returns Unit.
 */
package app.autopick;

import app.license.PlayerStore;
import app.license.GameCharacter;
import app.license.GameSession;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class FortuneRunAction implements U1.a_2 {

    public final int slot;
    public final MainViewModel store;
    public final boolean autoMode;
    public final FortuneStore state;
    public final PlayerStore files;
    public final GameCharacter manual;
    public final GameSession limits;

    public FortuneRunAction(int slot, MainViewModel store, boolean autoMode, FortuneStore state,
            PlayerStore files, GameCharacter manual, GameSession limits) {
        this.slot = slot;
        this.store = store;
        this.autoMode = autoMode;
        this.state = state;
        this.files = files;
        this.manual = manual;
        this.limits = limits;
    }

    @Override
    public final Object a() {
        MainViewModel st = store;
        // The fourth argument is fixed to true, and slot goes in the bet-count position that
        // FortuneStartAction fills with its count.
        st.runTaskOnce("fortune:run", new FortuneRunTask(
                autoMode, state, files, true, manual, slot, st, limits, null));
        return Unit.INSTANCE;
    }
}
