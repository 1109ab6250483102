package app.mithril;

import app.license.GameCharacter;
import app.license.PlayerStore;
import garvavik.GarvaVikPrefs;
import runtime.MutableState;

/**
 * The «Обновить» button of the war status dialog: marks the dialog as refreshing and asks the live
 * status loop for a poll with refresh (GarvaVikPrefs.enabled), which it sends at once.
 */
public final class RefreshAction implements U1.a_2 {
    public final int kind;
    public final MutableState refreshing;
    public final MutableState dialogState;
    public final GameCharacter character;
    public final PlayerStore store;

    public RefreshAction(int kind, MutableState refreshing, MutableState dialogState, GameCharacter character, PlayerStore store) {
        this.kind = kind;
        this.refreshing = refreshing;
        this.dialogState = dialogState;
        this.character = character;
        this.store = store;
    }

    @Override
    public final Object invoke() {
        this.refreshing.setValue(Boolean.TRUE);
        GarvaVikPrefs.setEnabled(true);
        return kotlin.Unit.INSTANCE;
    }
}
