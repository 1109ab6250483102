package app.kvk2;

/**
 * Finds the map object standing at a task's X/Z in the snapshot: its site id, or 0 when no site of the
 * snapshot is at that point (or there is no snapshot).
 */
public final class ObjectTargetLambda implements U1.e_2 {
    public final int variant;
    public final KvkMapSnapshot snapshot;

    public ObjectTargetLambda(KvkMapSnapshot snapshot, int variant) {
        this.variant = variant;
        this.snapshot = snapshot;
    }

    @Override
    public final Object g(Object x, Object z) {
        KvkMapSnapshot snapshot = this.snapshot;
        if (snapshot == null) {
            return 0;
        }
        long targetX = Math.round(((Number) x).doubleValue());
        long targetZ = Math.round(((Number) z).doubleValue());
        for (Object item : snapshot.getSites().values()) {
            MapSite site = (MapSite) item;
            // The game places objects on whole coordinates, so both are compared rounded.
            if (Math.round(site.getX()) == targetX && Math.round(site.getZ()) == targetZ) {
                return site.siteId;
            }
        }
        return 0;
    }
}
