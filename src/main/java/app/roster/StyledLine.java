package app.roster;

import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Unit;

/**
 * Checkbox of a slot picker row (kind 0): ticks or unticks the row's key in the selected keys.
 */
public final class StyledLine implements U1.a_2 {
    public final String key;
    public final G.g0_2 selectedKeys;
    public final int kind;

    public StyledLine(String key, G.g0_2 selectedKeys, int kind) {
        this.key = key;
        this.selectedKeys = selectedKeys;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        Set keys = new LinkedHashSet((Set) this.selectedKeys.getValue());
        if (!keys.remove(this.key)) {
            keys.add(this.key);
        }
        this.selectedKeys.setValue(keys);
        return Unit.INSTANCE;
    }
}
