package screens;

import app.kvk2.KvkMapSnapshot;

/**
 * Looks a site number up on the map snapshot (kind 12); null without a snapshot or such a site.
 */
public final class MapLookup implements U1.c_2 {
    public final int kind;
    public final KvkMapSnapshot snapshot;

    public MapLookup(int kind, KvkMapSnapshot snapshot) {
        this.kind = kind;
        this.snapshot = snapshot;
    }

    @Override
    public final Object h(Object number) {
        return this.snapshot != null ? this.snapshot.getSite(((Number) number).intValue()) : null;
    }
}
