package kvk;

import java.util.List;

/**
 * The map objects (passes, thrones ...) of one KvK map data load, and when it was read.
 */
public final class MapObjects {
    public final List objects;
    public final long loadedAt;

    public MapObjects(List objects, long loadedAt) {
        this.objects = objects;
        this.loadedAt = loadedAt;
    }

    public final List objects() {
        return this.objects;
    }
}
