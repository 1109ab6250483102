package kvk;

import app.kvk2.KvkMapSnapshot;
import app.kvk2.MapSite;
import app.kvk2.SessionManager;

/**
 * The KvK map as the assignment panel reads it: the snapshot the map session holds now.
 */
public final class KvkMapState {
    public static final KvkMapState INSTANCE = new KvkMapState();

    private KvkMapState() {
    }

    /** The current map snapshot; null while no map session has delivered one. */
    public static KvkMapSnapshot current() {
        return SessionManager.getSnapshot();
    }

    /** The level of the map's fortress, 0 without a snapshot or a fortress site. */
    public static int fortLevel(KvkMapSnapshot snapshot) {
        if (snapshot == null) {
            return 0;
        }
        for (Object site : snapshot.getSites().values()) {
            if ("fortress".equals(((MapSite) site).kind)) {
                return ((MapSite) site).level;
            }
        }
        return 0;
    }
}
