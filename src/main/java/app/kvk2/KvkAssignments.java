/*
 * Keeps per-character KvK assignments in a kvk_assign.json file inside a given directory, with a
 * shared in-memory cache keyed by that directory's absolute path and a revision counter that goes
 * up on every write. Reads go through readAssignFile, and parseAssignments turns the JSON into an
 * ordered map of assignments. loadActive drops empty ones. saveAssignments and updateAssignment
 * both lock this instance, build the new JSON and hand it to writeAssignFile, which replaces the
 * cache entry before writing to disk. The rest resolves site names and coordinates from a map
 * snapshot, ranks characters sharing a site, picks localized messages and checks whether a session
 * runs a script.
 */
package app.kvk2;

import java.io.File;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONException;
import org.json.JSONObject;

import app.functional.UnaryFunction;
import app.json.JsonValues;
import app.license.BotDataUtils;
import app.license.GameSession;
import app.resources.LanguageRegistry;
import kotlin.text.Charsets;
import app.text.StringUtils;
import app.text.TextMatching;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import fileio.FileTexts;
import runtime.IntCell;
import runtime.States;
import sorting.KeyOrder;
import tasks.JsonTask;
import util.Params;

public final class KvkAssignments {
    public static final KvkAssignments INSTANCE = new KvkAssignments();
    // Bumped after every write so observers can reload.
    public static final IntCell revision = States.intState(0);
    /**
     * Keyed by the absolute path of the directory, not of the JSON file. The cached objects are
     * shared between callers, which is why updateAssignment edits a copy.
     */
    public static final ConcurrentHashMap<String, JSONObject> cache = new ConcurrentHashMap<>();
    /**
     * Comparator that sortedKeys, listFortKickers and getRankPosition use to order pids.
     */
    public static final KeyOrder keyOrder = new KeyOrder(3);
    public static final Set KVK_SCRIPT_IDS = ArraysKt.toSet(new String[]{"kvk_war", "kvk_capture", "kvk_tower_seize",
            "kvk_fort_kick", "king_war", "dragon_war", "kvk_alert_intercept", "kvk_map_action"});

    /**
     * Returns the cached object when there is one. A missing or unparsable file gives an empty
     * object. For a missing file that empty object is cached too, so the file is not read again
     * until a write replaces the entry. For an unparsable file it is not cached.
     */
    public static JSONObject readAssignFile(File file) {
        // The directory path is the cache key, so two File objects naming the same directory share
        // one entry.
        String absolutePath = file.getAbsolutePath();
        ConcurrentHashMap<String, JSONObject> concurrentHashMap = cache;
        JSONObject cached = concurrentHashMap.get(absolutePath);
        if (cached != null) {
            return cached;
        }
        JSONObject json = new JSONObject();
        File assignFile = new File(file, "kvk_assign.json");
        if (assignFile.isFile()) {
            try {
                // A leading byte-order mark is stripped before parsing, so files saved with one
                // still parse.
                json = new JSONObject(StringUtils.removePrefix(FileTexts.read(assignFile, Charsets.UTF_8), "\uFEFF"));
            } catch (Exception unused) {
                // unreadable file: an empty object that is not cached
                return json;
            }
        }
        // If another thread cached an object first, that object is returned instead. This keeps
        // all callers on one instance, which the identity check in updateAssignment relies on.
        JSONObject putIfAbsent = concurrentHashMap.putIfAbsent(absolutePath, json);
        if (putIfAbsent != null) {
            json = putIfAbsent;
        }
        return json;
    }

    public static void writeAssignFile(File file, JSONObject json) {
        // The cache is updated before the disk write, so readers see the new content even when the
        // write throws.
        cache.put(file.getAbsolutePath(), json);
        try {
            File assignFile = new File(file, "kvk_assign.json");
            // Indents by one space per nesting level.
            String text = json.toString(1);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            BotDataUtils.writeText(assignFile, text);
        } catch (Exception unused) {
            // the cached copy stays in use when the file can't be written
        }
        // The revision goes up even when the disk write failed.
        IntCell counter = revision;
        counter.set(counter.get() + 1);
    }

    /**
     * Writes into the given object rather than a new one, so keys this method does not know,
     * carried over from the stored entry, survive. Negative siteId and strikers are stored as 0,
     * for example -3 becomes 0, and each boolean is stored as 1 or 0.
     */
    public static JSONObject toJson(JSONObject json, KvkAssignment assignment) throws JSONException {
        Intrinsics.checkNotNullParameter(assignment, "a");
        int siteId = assignment.siteId;
        JSONObject put = json.put("site_id", siteId < 0 ? 0 : siteId).put("tp_tower", assignment.tpTower ? 1 : 0)
                .put("tp_burned", assignment.tpBurned ? 1 : 0).put("reserve", assignment.reserve ? 1 : 0).put("seize_burn", assignment.seizeBurn ? 1 : 0);
        int strikers = assignment.strikers;
        JSONObject put2 = put.put("strikers", strikers >= 0 ? strikers : 0).put("castles_first", assignment.castlesFirst ? 1 : 0)
                .put("join_rallies", assignment.joinRallies ? 1 : 0).put("reinforce", assignment.reinforce ? 1 : 0).put("fort_kick", assignment.fortKick ? 1 : 0)
                .put("burn_castles", assignment.burnCastles ? 1 : 0);
        Intrinsics.checkNotNullExpressionValue(put2, "put(...)");
        return put2;
    }

    // An assignment without a site that is not a fort kick is not stored.
    public static boolean isEmpty(KvkAssignment assignment) {
        Intrinsics.checkNotNullParameter(assignment, "a");
        // For example, siteId 0 with fortKick false is empty, while siteId 0 with fortKick true is
        // kept.
        return assignment.siteId <= 0 && !assignment.fortKick;
    }

    public static LinkedHashMap<String, KvkAssignment> parseAssignments(JSONObject json) {
        LinkedHashMap<String, KvkAssignment> result = new LinkedHashMap<>();
        Iterator<String> keys = json.keys();
        Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");
        while (keys.hasNext()) {
            String pid = keys.next();
            // Values that are not JSON objects, and blank keys, are skipped; the result follows
            // the order in which json.keys() yields the keys.
            JSONObject entry = json.optJSONObject(pid);
            if (entry != null) {
                Intrinsics.checkNotNull(pid);
                if (!StringUtils.isBlank(pid)) {
                    int siteId;
                    int strikers;
                    // burn_castles defaults to true when the key is absent; the other flags go
                    // through JsonValues.flag. Negative numbers are clamped to 0, as in toJson.
                    result.put(pid, new KvkAssignment((siteId = JsonValues.toInt(JsonValues.opt("site_id", entry))) < 0 ? 0 : siteId,
                            JsonValues.flag("tp_tower", entry), JsonValues.flag("tp_burned", entry), JsonValues.flag("reserve", entry),
                            JsonValues.flag("fort_kick", entry),
                            JsonValues.opt("burn_castles", entry) != null ? JsonValues.flag("burn_castles", entry) : true,
                            JsonValues.flag("seize_burn", entry), (strikers = JsonValues.toInt(JsonValues.opt("strikers", entry))) < 0 ? 0 : strikers,
                            JsonValues.flag("castles_first", entry), JsonValues.flag("join_rallies", entry), JsonValues.flag("reinforce", entry)));
                }
            }
        }
        return result;
    }

    public static LinkedHashMap<String, KvkAssignment> loadActive(File file) {
        Intrinsics.checkNotNullParameter(file, "uiDir");
        // Reads through the cache, so repeated calls do not reread the file.
        LinkedHashMap<String, KvkAssignment> parsed = parseAssignments(readAssignFile(file));
        LinkedHashMap<String, KvkAssignment> active = new LinkedHashMap<>();
        for (Map.Entry<String, KvkAssignment> entry : parsed.entrySet()) {
            if (!isEmpty(entry.getValue())) {
                active.put(entry.getKey(), entry.getValue());
            }
        }
        return active;
    }

    /**
     * The refusal text of a BlockReason.
     */
    public static String reasonText(BlockReason reason) {
        // Any other value, null included, gives the "select an object first" message.
        if (reason == BlockReason.TREE) {
            return LanguageRegistry.translate("На дерево захват не назначается.");
        }
        return LanguageRegistry.translate("Сначала выберите объект.");
    }

    /**
     * Returns the pids of map in keyOrder.
     */
    public static List sortedKeys(Map<String, KvkAssignment> map) {
        ArrayList<String> keys = new ArrayList<>(map.keySet());
        // Sorts a copy, so the map itself is left unchanged.
        keys.sort(keyOrder);
        return keys;
    }

    public static List listFortKickers(Map<String, KvkAssignment> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        LinkedHashMap<String, KvkAssignment> selected = new LinkedHashMap<>();
        for (Map.Entry<String, KvkAssignment> entry : map.entrySet()) {
            if (entry.getValue().fortKick) {
                selected.put(entry.getKey(), entry.getValue());
            }
        }
        // The result holds only fort-kick pids, in keyOrder.
        return CollectionsKt.sortedWith((Iterable) selected.keySet(), keyOrder);
    }

    public final void saveAssignments(File file, Map<String, KvkAssignment> map) throws JSONException {
        Intrinsics.checkNotNullParameter(file, "uiDir");
        // Locks the same instance as updateAssignment, so a save and an update cannot interleave
        // their read and write.
        synchronized (this) {
            JSONObject stored = readAssignFile(file);
            LinkedHashMap<String, KvkAssignment> wanted = new LinkedHashMap<>();
            for (Map.Entry<String, KvkAssignment> entry : map.entrySet()) {
                if (!isEmpty(entry.getValue())) {
                    wanted.put(entry.getKey(), entry.getValue());
                }
            }
            LinkedHashMap<String, KvkAssignment> current = new LinkedHashMap<>();
            for (Map.Entry<String, KvkAssignment> entry2 : parseAssignments(stored).entrySet()) {
                if (!isEmpty(entry2.getValue())) {
                    current.put(entry2.getKey(), entry2.getValue());
                }
            }
            // Both sides drop empty assignments before comparing. When the non-empty maps are
            // equal, nothing is written and the revision stays unchanged.
            if (!current.equals(wanted)) {
                // The new object holds only the wanted pids, so stored pids missing from map are
                // removed from the file.
                JSONObject json = new JSONObject();
                for (Map.Entry<String, KvkAssignment> entry3 : wanted.entrySet()) {
                    String pid = entry3.getKey();
                    KvkAssignment kvkAssignment = entry3.getValue();
                    // Each pid reuses its stored JSON object, so extra keys in it are kept through
                    // toJson.
                    JSONObject entryJson = stored.optJSONObject(pid);
                    if (entryJson == null) {
                        entryJson = new JSONObject();
                    }
                    json.put(pid, toJson(entryJson, kvkAssignment));
                }
                writeAssignFile(file, json);
            }
        }
    }

    public final void setAssignment(File file, String pid, boolean firstFlag, boolean secondFlag) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        if (StringUtils.isBlank(pid)) {
            return;
        }
        // AssignmentToggle receives the two flags, and its result is applied through
        // updateAssignment.
        updateAssignment(file, pid, new AssignmentToggle(firstFlag, secondFlag));
    }

    /**
     * Applies the update to the pid's current assignment, or to the default when there is none.
     * A copy of the cached object is changed and then written. An update that yields an empty
     * assignment removes the pid. Checked exceptions leave unchecked through sneakyThrow.
     */
    public final void updateAssignment(File file, String pid, UnaryFunction update) {
        try {
            Intrinsics.checkNotNullParameter(file, "uiDir");
            Intrinsics.checkNotNullParameter(pid, "pid");
            if (StringUtils.isBlank(pid)) {
                return;
            }
            synchronized (this) {
                JSONObject cachedJson = readAssignFile(file);
                // An unreadable file is not cached; it is left as it is and the update is skipped.
                if (cache.get(file.getAbsolutePath()) != cachedJson) {
                    return;
                }
                // The cached object is copied by a string round trip, so the shared instance stays
                // unchanged until writeAssignFile puts the new object in the cache.
                JSONObject stored = new JSONObject(cachedJson.toString());
                AssignmentFiles files = AssignmentFiles.INSTANCE;
                AssignmentFiles.prepare(file, new JsonTask(5, stored));
                KvkAssignment kvkAssignment = parseAssignments(stored).get(pid);
                // A pid without an entry starts from the default assignment, which is the same
                // value getAssignment returns.
                KvkAssignment updated = (KvkAssignment) update.invoke(kvkAssignment == null
                        ? new KvkAssignment(0, false, false, false, false, 0, false, false, false, 2047) : kvkAssignment);
                if (isEmpty(updated)) {
                    stored.remove(pid);
                } else {
                    JSONObject entryJson = stored.optJSONObject(pid);
                    stored.put(pid, toJson(entryJson == null ? new JSONObject() : entryJson, updated));
                }
                writeAssignFile(file, stored);
                // Runs after the write, while the lock is still held, with the same update
                // function.
                AssignmentFiles.propagate(file, pid, update);
            }
        } catch (Throwable thrown) {
            // Any Throwable, checked or not, leaves as is without being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static KvkAssignment getAssignment(File file, String pid) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        // Only active entries are read, so a stored assignment that is empty also yields the
        // default.
        KvkAssignment kvkAssignment = loadActive(file).get(pid);
        return kvkAssignment == null ? new KvkAssignment(0, false, false, false, false, 0, false, false, false, 2047) : kvkAssignment;
    }

    public static Pair getRankPosition(String pid, Map<String, KvkAssignment> map) {
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(pid, "pid");
        KvkAssignment kvkAssignment = map.get(pid);
        // Returns null when pid has no assignment or its siteId is not positive.
        if (kvkAssignment == null) {
            return null;
        }
        int siteId = kvkAssignment.siteId;
        Integer num = siteId > 0 ? Integer.valueOf(siteId) : null;
        if (num == null) {
            return null;
        }
        int intValue = num.intValue();
        LinkedHashMap<String, KvkAssignment> sameSite = new LinkedHashMap<>();
        for (Map.Entry<String, KvkAssignment> entry : map.entrySet()) {
            if (entry.getValue().siteId == intValue) {
                sameSite.put(entry.getKey(), entry.getValue());
            }
        }
        // Pids on the same site are sorted by keyOrder. For example, with three pids on site 7 and
        // pid sorted second, the result is (1, 3).
        List sorted = CollectionsKt.sortedWith((Iterable) sameSite.keySet(), keyOrder);
        return new Pair(Integer.valueOf(sorted.indexOf(pid)), Integer.valueOf(sorted.size()));
    }

    public static String describeObject(KvkMapSnapshot snapshot, int siteId) {
        String text;
        // Gives an empty string for a siteId of zero or less.
        if (siteId <= 0) {
            return "";
        }
        // A known kind goes through StatusFormatter.localizeKind, otherwise a generic translated
        // word is used. The level is added only when the snapshot's site has a level above 0, and
        // the site number is always appended after " · №".
        String name = getObjectName(snapshot, siteId);
        if (name.length() > 0) {
            DateTimeFormatter formatter = StatusFormatter.clockFormat;
            text = StatusFormatter.localizeKind(name);
        } else {
            List languages = LanguageRegistry.LANGUAGES;
            text = LanguageRegistry.translate("объект");
        }
        MapSite site;
        int level;
        if (snapshot != null && (site = snapshot.getSite(siteId)) != null) {
            level = site.level;
        } else {
            level = 0;
        }
        if (level > 0) {
            List languages2 = LanguageRegistry.LANGUAGES;
            text = LanguageRegistry.format("{0} ур. {1}", text, level);
        }
        return text + " · №" + siteId;
    }

    public static String getObjectName(KvkMapSnapshot snapshot, int siteId) {
        MapMarker marker;
        Iterable markers;
        Object candidate;
        MapSite site = snapshot != null ? snapshot.getSite(siteId) : null;
        String kind = site != null ? site.kind : null;
        if (kind == null) {
            kind = "";
        }
        // The site's own kind wins when it is non-empty; otherwise the first marker with a
        // matching markerId supplies it, and "" results when neither has one.
        String siteKind = kind.length() > 0 ? site.kind : null;
        if (siteKind != null) {
            return siteKind;
        }
        if (snapshot != null && (markers = snapshot.markers) != null) {
            Iterator iterator = markers.iterator();
            while (true) {
                if (!iterator.hasNext()) {
                    candidate = null;
                    break;
                }
                candidate = iterator.next();
                if (((MapMarker) candidate).markerId == siteId) {
                    break;
                }
            }
            marker = (MapMarker) candidate;
        } else {
            marker = null;
        }
        String markerKind = marker != null ? marker.kind : null;
        return markerKind == null ? "" : markerKind;
    }

    public static Pair getCoords(KvkMapSnapshot snapshot, int siteId) {
        Object candidate;
        Pair coords = null;
        if (snapshot == null) {
            return null;
        }
        MapSite site = snapshot.getSite(siteId);
        // The site's coordinates are used when either x or z is positive. Otherwise the first
        // marker with a matching id is tried under the same rule, so a site at (0, 0) falls back
        // to its marker, and null results when neither qualifies.
        if (site != null && (site.getX() > 0.0d || site.getZ() > 0.0d)) {
            return new Pair(Double.valueOf(site.getX()), Double.valueOf(site.getZ()));
        }
        Iterator iterator = snapshot.markers.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                candidate = null;
                break;
            }
            candidate = iterator.next();
            if (((MapMarker) candidate).markerId == siteId) {
                break;
            }
        }
        MapMarker marker = (MapMarker) candidate;
        if (marker != null) {
            double x = marker.tx;
            double z = marker.tz;
            if (x > 0.0d || z > 0.0d) {
                coords = new Pair(Double.valueOf(x), Double.valueOf(z));
            }
        }
        return coords;
    }

    public static String describeEvent(String id) {
        // Compared in lowercase, so "KVK_FORT_KICK" matches; ids other than the two handled give
        // null.
        String lowerCase = Params.checkedArg(id, "id", id).toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String text;
        if (lowerCase.equals("kvk_tower_seize")) {
            List languages = LanguageRegistry.LANGUAGES;
            text = LanguageRegistry.translate("Захват объекта");
        } else if (lowerCase.equals("kvk_fort_kick")) {
            List languages = LanguageRegistry.LANGUAGES;
            text = LanguageRegistry.translate("Защита своих башен");
        } else {
            text = null;
        }
        return text;
    }

    public static String describeStatus(GarStatus status) {
        // Chooses the message by ordinal, with one message for each of ordinals 0 to 8; any higher
        // ordinal throws NoWhenBranchMatchedException.
        switch (status.ordinal()) {
            case 0:
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Персонаж не в сети.");
            case 1:
                List languages2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Этот персонаж держит карту — открепите карту или выберите другого персонажа.");
            case 2:
                List languages3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Положение замка ещё неизвестно — подождите несколько секунд.");
            case 3:
                List languages4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Замок персонажа не на KvK.");
            case 4:
                List languages5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("На сессии уже крутится скрипт — сначала остановите его.");
            case 5:
                List languages6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Скрипт уже идёт.");
            case 6:
                List languages7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Объект не назначен — коснитесь постройки на карте и нажмите «Назначить цель».");
            case 7:
                List languages8 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Мировое дерево — лагерь, не цель боя.");
            case 8:
                List languages9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Объекта нет в снимке карты — обновите карту.");
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    public static boolean matchesScript(GameSession gameSession, String script) {
        Intrinsics.checkNotNullParameter(script, "script");
        // True only for a connected session and a non-empty script, where either the oneshot value
        // matches or a script is running and its name matches.
        if (gameSession != null && gameSession.connected) {
            if (script.length() != 0) {
                if (!TextMatching.matches(gameSession.oneshot, script)) {
                    if (!gameSession.scriptRunning || !TextMatching.matches(gameSession.script, script)) {
                        return false;
                    }
                }
                return true;
            }
        }
        return false;
    }
}
