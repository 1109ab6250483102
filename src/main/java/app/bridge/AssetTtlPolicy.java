package app.bridge;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * How long a downloaded file of the sync waits before a newer server copy is taken again. Paths
 * the engine rewrites all the time (session journals, stats) are deferred: a change that comes
 * within the path's TTL after the last download is kept in pending and fetched once the TTL has
 * run out. Guarded by its own monitor.
 */
public final class AssetTtlPolicy {
    /** Path prefix to TTL in ms. Config.journalMinMs, when set, replaces every value. */
    public static final Map defaultTtls;

    public final Map ttls;
    /** Path to the time of its last download (ms). */
    public final HashMap entries;
    /** Path to the deferred server sha, in arrival order. */
    public final LinkedHashMap pending;
    /** How many changes were deferred in all. */
    public long updatedAt;

    public AssetTtlPolicy(Map ttls) {
        this.ttls = ttls;
        this.entries = new HashMap();
        this.pending = new LinkedHashMap();
    }

    /** The TTL of the longest prefix that path starts with; 0 when none does (synced at once). */
    public final long ttlFor(String path) {
        long ttl = 0L;
        int matched = -1;
        for (Map.Entry entry : (Iterable<Map.Entry>) this.ttls.entrySet()) {
            String prefix = (String) entry.getKey();
            if (path.startsWith(prefix) && prefix.length() > matched) {
                matched = prefix.length();
                ttl = ((Number) entry.getValue()).longValue();
            }
        }
        return ttl;
    }

    static {
        LinkedHashMap map = new LinkedHashMap();
        map.put("sessions/", 3000L);
        map.put("stats/", 10000L);
        defaultTtls = map;
    }
}
