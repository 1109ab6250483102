/*
 * Loads the per-player alliance map from kvk_alliances.json once per UI dir, keeps it in
 * allianceCache, and rewrites the whole file when saveAlliance changes an entry. Parsing trims
 * every string and skips entries that are not objects, have a blank player id, or lack both union
 * id and abbreviation. saveAlliance puts into the cached map itself, so maps returned earlier by
 * loadAlliances show later saves.
 */
package app.kvk2;

import app.license.BotDataUtils;
import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Cache of the KVK alliance refs keyed by player id, persisted as kvk_alliances.json
 * in the UI dir.
 */
public abstract class KvkAllianceStore {

    /** Per-uiDir memo of the parsed kvk_alliances.json. */
    @NotNull
    public static final ConcurrentHashMap<String, Map<String, KvkAllianceRef>> allianceCache =
            new ConcurrentHashMap<>();

    /** Returns the alliance map of the UI dir, parsing the file on first use. */
    @NotNull
    public static Map<String, KvkAllianceRef> loadAlliances(@NotNull File uiDir) {
        // The absolute path, not a canonical path, keys the cache.
        String key = uiDir.getAbsolutePath();
        Map<String, KvkAllianceRef> m = allianceCache.get(key);
        if (m == null) {
            File file = new File(uiDir, "kvk_alliances.json");
            JSONObject object = null;
            // A missing file or unparsable JSON leaves object null, which parses to an empty map.
            // That map is still cached, so the file is not read again for this dir.
            if (file.isFile()) {
                try {
                    object = new JSONObject(StringsKt.removePrefix(FilesKt.readText(file, kotlin.text.Charsets.UTF_8), ""));
                } catch (Exception e) {
                }
            }
            LinkedHashMap<String, KvkAllianceRef> parsed = parseAlliances(object);
            // putIfAbsent settles two first loads racing for the same dir: both callers get
            // whichever map got in first, and the other parse is dropped.
            m = allianceCache.putIfAbsent(key, parsed);
            if (m == null) {
                m = parsed;
            }
        }
        return m;
    }

    @org.jetbrains.annotations.NotNull()
    public static LinkedHashMap<String, KvkAllianceRef> parseAlliances(@org.jetbrains.annotations.Nullable()
    JSONObject o) {
        LinkedHashMap<String, KvkAllianceRef> map = new LinkedHashMap<>();
        if (o == null) {
            return map;
        }
        // The LinkedHashMap keeps the JSON object's key iteration order.
        Iterator<String> keys = o.keys();
        while (keys.hasNext()) {
            String pid = keys.next();
            JSONObject entry = o.optJSONObject(pid);
            if (entry == null) {
                continue;
            }
            String unionId = StringsKt.trim(KvkUtils.optString("union_id", entry)).toString();
            String abbr = StringsKt.trim(KvkUtils.optString("abbr", entry)).toString();
            String name = StringsKt.trim(KvkUtils.optString("name", entry)).toString();
            int serverId = KvkUtils.asInt(KvkUtils.opt("server_id", entry));
            KvkAllianceRef ref = new KvkAllianceRef(serverId, unionId, abbr, name);
            // Blankness is tested on the raw pid but the trimmed pid is stored. If two keys trim
            // to the same id, the later one wins.
            if (!StringsKt.isBlank(pid) && ref.hasIdentity()) {
                map.put(StringsKt.trim(pid).toString(), ref);
            }
        }
        return map;
    }

    /**
     * Stores the ref for the pid and writes the file. Returns false on a blank pid, a ref
     * without identity, or when the stored ref already has the same key and name.
     */
    public static boolean saveAlliance(@NotNull File uiDir, @NotNull String pid,
            @NotNull KvkAllianceRef ref) {
        if (StringsKt.isBlank(pid) || !ref.hasIdentity()) return false;
        // The file is parsed only when this dir has never been loaded; otherwise the cached map is
        // reused.
        Map<String, KvkAllianceRef> cached = allianceCache.get(uiDir.getAbsolutePath());
        if (cached == null) {
            cached = loadAlliances(uiDir);
        }
        Map<String, KvkAllianceRef> m = cached;
        KvkAllianceRef existing = m.get(pid);
        // key() is compared rather than equals, so an abbreviation case change behind a union id
        // counts as unchanged. Example: stored ("u1","AB","X",7) and new ("u1","ab","X",7) return
        // false with nothing written.
        if (existing != null && Objects.equals(existing.key(), ref.key()) && Objects.equals(existing.name, ref.name)) {
            return false;
        }
        // The map is updated before the write, so a failed write still leaves the new entry in
        // memory and returns true.
        m.put(pid, ref);
        try {
            File f2 = new File(uiDir, "kvk_alliances.json");
            // toString(1) indents one space per nesting level.
            String json = toJson(m).toString(1);
            BotDataUtils.writeText(f2, json);
        } catch (Throwable e) {
            j0.c_2.N(e);
        }
        return true;
    }

    @org.jetbrains.annotations.NotNull()
    public static JSONObject toJson(@org.jetbrains.annotations.NotNull()
    Map<String, KvkAllianceRef> map) throws JSONException {
        JSONObject object = new JSONObject();
        // Entries are written in the order SortComparator(2) gives, not the map's insertion order.
        for (Map.Entry<String, KvkAllianceRef> entry
                : (List<Map.Entry<String, KvkAllianceRef>>) CollectionsKt.sortedWith((Iterable) map.entrySet(), new SortComparator(2))) {
            String key = entry.getKey();
            KvkAllianceRef value = entry.getValue();
            // Each player id maps to an object with the same four names that parseAlliances reads
            // back.
            object.put(key,
                    new JSONObject().put("union_id", value.unionId).put("abbr", value.abbr).put("name", value.name)
                    .put("server_id", value.serverId));
        }
        return object;
    }
}
