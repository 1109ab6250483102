package app.kvk2;

import app.license.GameCharacter;
import kotlin.Unit;

/**
 * Callbacks of the war panel's fields, $t picks the branch: 17 to 21 and 23 write the typed text
 * into one ScriptRunner setting, 22 turns a player into the text listed under "in the fight".
 */
public final class ScriptState implements U1.c_2 {
    public final int $t;

    public ScriptState(int i) {
        this.$t = i;
    }

    @Override
    public final Object h(Object obj) {
        kotlin.Unit unit = Unit.INSTANCE;
        switch (this.$t) {
            case 17:
                ScriptRunner.reserveSquads.setValue((String) obj);
                return unit;
            case 18:
                ScriptRunner.captureSquads.setValue((String) obj);
                return unit;
            case 19:
                ScriptRunner.maxDistance.setValue((String) obj);
                return unit;
            case 20:
                ScriptRunner.reinforceBelow.setValue((String) obj);
                return unit;
            case 21:
                ScriptRunner.workMinutes.setValue((String) obj);
                return unit;
            case 22:
                return ((GameCharacter) obj).displayLabel();
            default:
                ScriptRunner.squads.setValue((String) obj);
                return unit;
        }
    }
}
