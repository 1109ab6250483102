package app.shop;

import app.farm.AllianceLogContent;
import app.license.GameCharacter;
import app.license.PlayerStore;
import garvavik.GarvaVikPrefs;
import garvavik.GarvaVikPrefs2;
import runtime.MutableIntState;

/**
 * The edit handler of the war settings panel (InvasionSettings' onEdit): the edited settings become
 * the current ones; when the panel asks to save (second argument true), they are saved for the
 * character.
 */
public final class CastleActionHandler implements U1.e_2 {
    public final PlayerStore store;
    public final GameCharacter character;
    public final MutableIntState pending;

    public CastleActionHandler(PlayerStore store, GameCharacter character, MutableIntState pending) {
        this.store = store;
        this.character = character;
        this.pending = pending;
    }

    @Override
    public final Object invoke(Object updated, Object save) {
        GarvaVikPrefs.config.setValue((GarvaVikPrefs2) updated);
        if (Boolean.TRUE.equals(save)) {
            AllianceLogContent.syncWarPrefs(GarvaVikPrefs.instance, this.character, this.store, (G.l0_2) this.pending);
        }
        return kotlin.Unit.INSTANCE;
    }
}
