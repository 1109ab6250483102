package kvk;

import G.d;
import G.o0;

/**
 * The last KvK map data loaded; null until a load succeeds.
 */
public final class KvkMapData {
    public static final o0 STATE = d.R(null, null);

    private KvkMapData() {
    }

    public static MapObjects current() {
        return (MapObjects) STATE.getValue();
    }

    public static void set(MapObjects objects) {
        STATE.setValue(objects);
    }
}
