package app.kvk2;

/**
 * Keys of the KvK map's icons in the asset image cache.
 */
public final class MapAssets {
    private MapAssets() {
    }

    /** One cache entry per object kind, whatever its level. */
    public static String cacheKey(String kind) {
        return "map_" + kind;
    }
}
