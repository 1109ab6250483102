package app.ui;

import java.util.Map;
import runtime.MutableState;

/**
 * Looks a key up in the map a state holds (kind 14: hero names by season). A missing name, or a state that
 * holds no map yet, gives an empty name.
 */
public final class StateReader implements U1.c_2 {
    public final MutableState state;
    public final int kind;

    public StateReader(MutableState state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object key) {
        Object map = this.state.getValue();
        if (map instanceof Map) {
            Object value = ((Map) map).get(key);
            if (value == null) {
                value = ((Map) map).get(String.valueOf(key));
            }
            if (value != null) {
                return value.toString();
            }
        }
        return "";
    }
}
