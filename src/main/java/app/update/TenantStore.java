/*
 * Holds one tenant's player sessions in two maps keyed by pid, plus two sets. Lookup tries the
 * primary map and then the fallback map.
 */
package app.update;


import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import kotlin.jvm.internal.Intrinsics;

public final class TenantStore {
    public final String tenant;
    public final LinkedHashMap pidMap;
    public final LinkedHashSet pidSet;
    public final LinkedHashMap fallbackMap;
    public final LinkedHashSet fallbackSet;

    public TenantStore(String tenant, LinkedHashMap pidMap, LinkedHashSet pidSet, LinkedHashMap fallbackMap, LinkedHashSet fallbackSet) {
        // Only the tenant is null-checked. The collections are stored as given, so callers that
        // keep references see later changes.
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        this.tenant = tenant;
        this.pidMap = pidMap;
        this.pidSet = pidSet;
        this.fallbackMap = fallbackMap;
        this.fallbackSet = fallbackSet;
    }

    public final PlayerSession findByPid(String pid) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        PlayerSession player = (PlayerSession) this.pidMap.get(pid);
        // A pid present in both maps resolves to the primary entry. A pid present in neither
        // returns null, as does a key mapped to null in the primary map with no fallback entry.
        return player == null ? (PlayerSession) this.fallbackMap.get(pid) : player;
    }
}
