package app.farm;

import app.groot.GrootPrefs;

import java.util.ArrayList;

/**
 * A change to saved prefs, applied under the file's lock: kind 3 sets the hour and kind 2 the
 * minute of day index in the King Groot window (GrootPrefs). Any other kind leaves the prefs as
 * they are.
 */
public final class StateTransform implements U1.c_2 {
    public final int index;
    public final int value;
    public final int kind;

    public StateTransform(int index, int value, int kind) {
        this.index = index;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public final Object h(Object obj) {
        if (this.kind != 2 && this.kind != 3) {
            return obj;
        }
        GrootPrefs prefs = (GrootPrefs) obj;
        ArrayList list = new ArrayList(this.kind == 3 ? prefs.hours : prefs.minutes);
        while (list.size() <= this.index) {
            list.add(this.kind == 3 ? 21 : 0);
        }
        list.set(this.index, this.value);
        // The mask keeps every field but the list that changed.
        return this.kind == 3 ? GrootPrefs.copy(prefs, false, 0, null, list, null, 0x17) : GrootPrefs.copy(prefs, false, 0, null, null, list, 0x0f);
    }
}
