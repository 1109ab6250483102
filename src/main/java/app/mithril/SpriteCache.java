package app.mithril;

import java.util.HashMap;

/**
 * Sprites of the mithril field already loaded, by name. Readers and writers lock on the map.
 */
public final class SpriteCache {
    public static final HashMap sprites = new HashMap();

    private SpriteCache() {
    }
}
