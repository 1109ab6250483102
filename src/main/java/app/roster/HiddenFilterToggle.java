/*
 * Callback for the show-all toggle of a player list. h unboxes the Boolean argument, so a null
 * would throw. invoke builds a ScriptListProcessor from the list's shown entries, the session
 * state, the new flag and mode 0, and passes it with the model and the list's full entries to
 * HomeButtonUpdate.applyToAll.
 */
package app.roster;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class HiddenFilterToggle implements U1.c_2 {
    public final MainViewModel $model;
    public final RosterChar $sessionState;
    public final RosterView $playerList;

    public HiddenFilterToggle(MainViewModel model, RosterChar sessionState, RosterView playerList) {
        this.$model = model;
        this.$sessionState = sessionState;
        this.$playerList = playerList;
    }

    @Override
    public final Object h(Object obj) {
        invoke((Boolean) obj);
        return Unit.INSTANCE;
    }

    public final kotlin.Unit invoke(boolean showAll) {
        HomeButtonUpdate.applyToAll(this.$model,
                this.$playerList.all,
                new ScriptListProcessor(this.$playerList.shown, this.$sessionState, showAll, 0));
        return Unit.INSTANCE;
    }
}
