package app.kvk;

import app.kvk2.KvkHoldPoint;
import app.kvk2.KvkWork;
import app.kvk2.MapSite;
import java.util.List;

/**
 * The war support helpers under the name the capture reports call them; the same functions the war
 * report screens call in CharacterResetDialogKt, which they hand on to.
 */
public final class KvkSupportWarKt {
    private KvkSupportWarKt() {
    }

    public static boolean hasLocalParticipant(MapSite site, KvkWork work) {
        return CharacterResetDialogKt.hasLocalParticipant(site, work);
    }

    public static KvkHoldPoint findNearbyPoint(MapSite site, List holdPoints) {
        return CharacterResetDialogKt.findNearbyPoint(site, holdPoints);
    }
}
