/*
 * A one-argument callback for a text field on the war screen. It stores the typed string in one
 * GarvaVikPrefs state and then runs AllianceLogContent.syncWarPrefs with the stored character,
 * player store and tick state. Kind 0 writes squads, kind 1 holdMinutes, and any other kind
 * keepHome. Nothing is parsed here; the raw text is stored, and GarvaVikPrefs.buildConfig applies
 * the fallbacks later.
 */
package garvavik;

import app.farm.AllianceLogContent;
import app.license.GameCharacter;
import app.license.PlayerStore;
import kotlin.Unit;
import app.functional.Function1;
import kotlin.jvm.internal.Intrinsics;
import runtime.MutableIntState;

public final class SettingChangeHandler implements Function1 {
    /**
     * Picks which state invoke writes: 0 squads, 1 holdMinutes, anything else keepHome.
     */
    public final int kind;
    public final GameCharacter target;
    /**
     * Holds the PlayerStore passed as charFiles, not a character.
     */
    public final PlayerStore character;
    /**
     * Holds the tick state passed as stateTick.
     */
    public final MutableIntState files;

    public SettingChangeHandler(GameCharacter gameCharacter, PlayerStore charFiles, MutableIntState stateTick, int kind) {
        this.kind = kind;
        // All branches store the same three fields, so kind only matters in invoke. Reading
        // GarvaVikPrefs.instance forces that class's static initialiser, so the states exist before
        // invoke uses them.
        switch (kind) {
            default: {
                GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.instance;
                this.target = gameCharacter;
                this.character = charFiles;
                this.files = stateTick;
                return;
            }
            case 1: {
                GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.instance;
                this.target = gameCharacter;
                this.character = charFiles;
                this.files = stateTick;
                return;
            }
            case 2: 
        }
        GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.instance;
        this.target = gameCharacter;
        this.character = charFiles;
        this.files = stateTick;
    }

    @Override
    public final Object invoke(Object obj) {
        int n = this.kind;
        // A non-String argument throws ClassCastException here, before any state is written.
        String string = (String)obj;
        switch (n) {
            case 0: {
                // A null string throws before the state changes, so the states never hold null.
                Intrinsics.checkNotNullParameter(string, "it");
                GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.instance;
                // The state is written before the sync, so the sync reads the new text.
                GarvaVikPrefs.squads.setValue(string);
                AllianceLogContent.syncWarPrefs(garvaVikPrefs, this.target, this.character, (G.l0_2) this.files);
                return Unit.INSTANCE;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(string, "it");
                GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.instance;
                GarvaVikPrefs.holdMinutes.setValue(string);
                AllianceLogContent.syncWarPrefs(garvaVikPrefs, this.target, this.character, (G.l0_2) this.files);
                return Unit.INSTANCE;
            }
            // Kind 2 and any other value fall out of the switch to the keepHome write.
            default: 
        }
        Intrinsics.checkNotNullParameter(string, "it");
        GarvaVikPrefs garvaVikPrefs = GarvaVikPrefs.instance;
        GarvaVikPrefs.keepHome.setValue(string);
        AllianceLogContent.syncWarPrefs(garvaVikPrefs, this.target, this.character, (G.l0_2) this.files);
        return Unit.INSTANCE;
    }
}
