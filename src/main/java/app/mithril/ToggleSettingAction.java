package app.mithril;

import app.farm.AllianceLogContent;
import app.license.GameCharacter;
import app.license.PlayerStore;
import garvavik.GarvaVikPrefs;
import runtime.MutableIntState;

/**
 * Checkbox toggle of the war settings: kind 3 flips attack, 4 flips noGather; then the settings are
 * saved for the character (AllianceLogContent.syncWarPrefs), as the text-field handlers do.
 */
public final class ToggleSettingAction implements U1.a_2 {
    public final PlayerStore store;
    public final GameCharacter character;
    public final MutableIntState pending;
    public final int kind;

    public ToggleSettingAction(PlayerStore store, GameCharacter character, MutableIntState pending, int kind) {
        this.store = store;
        this.character = character;
        this.pending = pending;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        runtime.MutableState2 flag = this.kind == 3 ? GarvaVikPrefs.attack : GarvaVikPrefs.noGather;
        flag.setValue(Boolean.valueOf(!((Boolean) flag.getValue()).booleanValue()));
        AllianceLogContent.syncWarPrefs(GarvaVikPrefs.instance, this.character, this.store, (G.l0_2) this.pending);
        return kotlin.Unit.INSTANCE;
    }
}
