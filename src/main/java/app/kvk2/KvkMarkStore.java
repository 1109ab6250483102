package app.kvk2;

import app.resources.LanguageRegistry;

import app.license.BotDataUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import org.jetbrains.annotations.NotNull;

/**
 * File-backed KVK marks: zone marks, site marks and site bindings, kept per KVK under
 * kvk_marks (or in kvk_zone.txt / kvk_sites.txt when there is no KVK id).
 */
public abstract class KvkMarkStore {

    /** Bumped after every mark-file write so that readers recompose. */
    @NotNull
    public static final G.l0_2 revision = G.d.P(0);

    /** Memo of the mark and binding file texts, keyed by UI dir, KVK id and kind. */
    @NotNull
    public static final ConcurrentHashMap<String, String> textCache = new ConcurrentHashMap<>();

    /**
     * Clears the zone and site marks of the given KVK. Returns the total number of
     * marks cleared (zones + sites). Bindings are untouched.
     */
    public static int resetMarks(@NotNull File uiDir, int kvkId) {
        int n = loadZones(uiDir, kvkId).size() + loadSites(uiDir, kvkId).size();
        writeText(uiDir, kvkId, true, "");
        writeText(uiDir, kvkId, false, "");
        return n;
    }

    public static int countEntries(@NotNull String raw) {
        int n = 0;
        for (String p : (List<String>) d2.l_2.Q0(raw, new char[]{';'})) {
            // count overflow guard
            if (StringsKt.trim(p).toString().length() > 0 && ++n < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
        }
        return n;
    }

    /** Per-KVK file for the site marks. */
    @NotNull
    public static File sitesFile(@NotNull File uiDir, int kvkId) {
        return kvkId > 0
                ? new File(new File(uiDir, "kvk_marks"), "" + kvkId + "_sites.txt")
                : new File(uiDir, "kvk_sites.txt");
    }

    /** Per-KVK file for the zone marks. */
    @NotNull
    public static File zoneFile(@NotNull File uiDir, int kvkId) {
        return kvkId > 0
                ? new File(new File(uiDir, "kvk_marks"), "" + kvkId + "_zone.txt")
                : new File(uiDir, "kvk_zone.txt");
    }

    public static String cacheKey(int kvkId, File uiDir, boolean zone) {
        return uiDir.getAbsolutePath() + "|" + kvkId + "|" + (zone ? "zone" : "sites");
    }

    /** Reads the zone or site marks of the KVK, memoized in [textCache]. */
    @NotNull
    public static String readText(int kvkId, @NotNull File uiDir, boolean zone) {
        String key = cacheKey(kvkId, uiDir, zone);
        String memo = textCache.get(key);
        if (memo != null) return memo;
        if (kvkId > 0) {
            try {
                // Copy the legacy single-file marks into the per-KVK files once.
                File perZone = zoneFile(uiDir, kvkId);
                File perSites = sitesFile(uiDir, kvkId);
                File legacyZone = new File(uiDir, "kvk_zone.txt");
                File legacySites = new File(uiDir, "kvk_sites.txt");
                File parent = perZone.getParentFile();
                if (parent != null) parent.mkdirs();
                if (!perZone.exists() && legacyZone.isFile()) {
                    S1.l_2.R0(legacyZone, perZone, false);
                }
                if (!perSites.exists() && legacySites.isFile()) {
                    S1.l_2.R0(legacySites, perSites, false);
                }
            } catch (Exception _e) {
            }
        }
        File f = zone ? zoneFile(uiDir, kvkId) : sitesFile(uiDir, kvkId);
        String text = "";
        try {
            if (f.isFile()) {
                String raw = FilesKt.readText(f, kotlin.text.Charsets.UTF_8);
                text = StringsKt.trim(StringsKt.removePrefix(raw, "")).toString();
            }
        } catch (Exception _e) {
            // A read error is not memoized, so the next read retries and no toggle replaces the file.
            return text;
        }
        textCache.put(key, text);
        return text;
    }

    /** Writes the zone or site marks of the KVK and bumps [revision]. */
    public static void writeText(@NotNull File uiDir, int kvkId, boolean zone,
            @NotNull String text) {
        textCache.put(cacheKey(kvkId, uiDir, zone), text);
        try {
            File f = zone ? zoneFile(uiDir, kvkId) : sitesFile(uiDir, kvkId);
            File parent = f.getParentFile();
            if (parent != null) parent.mkdirs();
            BotDataUtils.writeText(f, text);
        } catch (Exception _e) {
        }
        revision.g(revision.f() + 1);
    }

    /**
     * Reads the site bindings of the KVK from "siteId1=pid1;siteId2=pid2". Returns an
     * empty map when kvkId is not positive. Memoized in [textCache].
     */
    @NotNull
    public static Map<String, String> loadBindings(@NotNull File uiDir, int kvkId) {
        if (kvkId <= 0) return (Map) I1.y_2.d;
        String key = bindCacheKey(uiDir, kvkId);
        String text = textCache.get(key);
        if (text == null) {
            File f = bindFile(uiDir, kvkId);
            String s = "";
            try {
                if (f.isFile()) {
                    s = StringsKt.trim(StringsKt.removePrefix(FilesKt.readText(f, kotlin.text.Charsets.UTF_8), "")).toString();
                }
            } catch (Exception _e) {
                return new LinkedHashMap<>();
            }
            textCache.put(key, s);
            text = s;
        }
        Map<String, String> m = new LinkedHashMap<>();
        String raw = text;
        for (String token : (List<String>) d2.l_2.Q0(d2.s_2.n0(raw, "\n", ";"), new char[]{';'})) {
            String p = token;
            int eq = d2.l_2.C0(p, '=', 0, false, 6);
            if (eq <= 0) continue;
            String k = StringsKt.trim(p.substring(0, eq)).toString();
            String v = p.substring(eq + 1);
            if (k.length() > 0 && !k.equals("0") && v.length() > 0 && !v.equals("0")) m.put(k, v);
        }
        return m;
    }

    /** Binds the site to the pid (or unbinds it when pid is blank) and persists the binding map. */
    public static void setBinding(@NotNull File uiDir, int kvkId,
            @NotNull String siteId, @NotNull String pid) {
        String site = StringsKt.trim(siteId).toString();
        if (kvkId <= 0 || site.length() == 0 || site.equals("0")) return;
        LinkedHashMap<String, String> map = new LinkedHashMap<>(loadBindings(uiDir, kvkId));
        if (!textCache.containsKey(bindCacheKey(uiDir, kvkId))) return;
        if (StringsKt.isBlank(pid)) map.remove(site);
        else map.put(site, StringsKt.trim(pid).toString());
        String text = serializeMap(map);
        textCache.put(bindCacheKey(uiDir, kvkId), text);
        try {
            File f = bindFile(uiDir, kvkId);
            File parent = f.getParentFile();
            if (parent != null) parent.mkdirs();
            BotDataUtils.writeText(f, text);
        } catch (Exception _e) {
        }
        revision.g(revision.f() + 1);
    }

    /** The label of an overview row's state, as the overview shows it. */
    public static String statusText(SiteStatus state) {
        switch (state) {
            case RUNNING:
                return LanguageRegistry.translate("работает");
            case OFFLINE:
                return LanguageRegistry.translate("не в сети");
            case MISSING:
                return LanguageRegistry.translate("нет в списке персонажей");
            default:
                return LanguageRegistry.translate("назначен");
        }
    }

    @NotNull
    public static String serializeMap(@NotNull Map<String, String> map) {
        return I1.n_2.l1(CollectionsKt.sortedWith((Iterable) map.entrySet(), new SortComparator(11)), ";", null, null, new FieldMapper(13), 30);
    }

    public static String bindCacheKey(@NotNull File uiDir, int kvkId) {
        return uiDir.getAbsolutePath() + "|" + kvkId + "";
    }

    @NotNull
    public static File bindFile(@NotNull File uiDir, int kvkId) {
        return new File(new File(uiDir, "kvk_marks"), "" + kvkId + "_bind.txt");
    }

    @NotNull
    public static ArrayList<String> loadSites(@NotNull File uiDir, int kvkId) {
        return parseList(readText(kvkId, uiDir, false));
    }

    @NotNull
    public static ArrayList<String> loadZones(@NotNull File uiDir, int kvkId) {
        return parseList(readText(kvkId, uiDir, true));
    }

    public static void toggleSite(@NotNull File uiDir, int kvkId, @NotNull String siteId) {
        String id = StringsKt.trim(siteId).toString();
        if (id.length() == 0 || id.equals("0")) return;
        List<String> sites = I1.n_2.F1(loadSites(uiDir, kvkId));
        if (!textCache.containsKey(cacheKey(kvkId, uiDir, false))) return;
        if (!sites.remove(id)) sites.add(id);
        writeText(uiDir, kvkId, false, I1.n_2.l1(sites, ";", null, null, null, 62));
    }

    public static void toggleZone(@NotNull File uiDir, int kvkId, @NotNull String cellId) {
        List<String> zones = I1.n_2.F1(loadZones(uiDir, kvkId));
        if (!textCache.containsKey(cacheKey(kvkId, uiDir, true))) return;
        if (!zones.remove(cellId)) zones.add(cellId);
        writeText(uiDir, kvkId, true, I1.n_2.l1(zones, ";", null, null, null, 62));
    }

    @NotNull
    public static ArrayList<String> parseList(@NotNull String raw) {
        ArrayList<String> out = new ArrayList<>();
        for (String token : (List<String>) d2.l_2.Q0(raw, new char[]{';'})) {
            String p = StringsKt.trim(token).toString();
            if (p.length() > 0 && !out.contains(p)) out.add(p);
        }
        return out;
    }
}
