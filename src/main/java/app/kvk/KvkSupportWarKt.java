package app.kvk;

import app.kvk2.KvkHoldPoint;
import app.kvk2.KvkWork;
import app.kvk2.MapSite;
import java.util.Collection;
import java.util.List;

/** Helpers of the war support report: who of ours is at a site, and the hold point near it. */
public final class KvkSupportWarKt {
    private KvkSupportWarKt() {
    }

    /** One of our characters is inside the site, or our faction (1..4) holds it. */
    public static boolean hasLocalParticipant(MapSite site, KvkWork work) {
        int ourFaction = work.ourFaction;
        return !((Collection) site.ourIn).isEmpty() || 1 <= ourFaction && ourFaction < 5 && site.faction == ourFaction;
    }

    /** The first hold point within 60 units of the site (squared distance, inclusive); null when none. */
    public static KvkHoldPoint findNearbyPoint(MapSite site, List holdPoints) {
        for (Object item : holdPoints) {
            KvkHoldPoint point = (KvkHoldPoint) item;
            double dx = site.getX() - point.coordX;
            double dz = site.getZ() - point.coordZ;
            if (dz * dz + dx * dx <= 3600.0) {
                return point;
            }
        }
        return null;
    }
}
