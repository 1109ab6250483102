/*
 * Reads and writes JSON and CSV files under a data directory. Per-account files live in
 * emails/<dir>: deleted_ids.json, keep_ids.json, account.json and characters.csv. Shared UI files
 * live under ui/: users.json, bell_dismissed.json, roster_order.json and roster_prefs.json.
 * Account directories are found through chars, and character ids come from account.json's
 * characters array, falling back to characters.csv when that yields none. Ids are compared
 * case-insensitively, after trimming and dropping empty and literal "null" entries. Most writes
 * happen inside the static LOCK. The android user in users.json is created on first access by
 * merging addresses and marks from the other users and the account directories.
 */
package app.roster;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.io.FilesKt;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.battle.BattleUtils;
import app.farm.BotScreens;
import app.kvk.CharacterResetDialogKt;
import app.license.BotDataUtils;
import app.license.DispatchTask;
import app.license.PlayerStore;
import app.text.NumberParser2;
import app.text.StringUtils;
import collections.CollectionUtils;
import collections.SetOps;

/**
 * Постоянное состояние: UI-настройки, удалённые id и ui/users.json.
 * Каталоги аккаунтов (emails/<Email>/account.json) находит [chars];
 * здесь читаются и пишутся файлы рядом с ними:
 * deleted_ids.json, keep_ids.json, ui/roster_order.json, ui/users.json.
 */
public final class AccountStore {

    /**
     * Root of all paths built here, such as emails/ and ui/.
     */
    public final File dataDir;
    /**
     * Resolves an email to its account directory. Per-account methods start with findEmailDir and
     * return early (false, empty, null or nothing) when it finds none.
     */
    public final PlayerStore chars;

    /**
     * Static, so it serializes writers across every AccountStore instance. Java monitors are
     * reentrant, so nested calls that lock it again from the same thread do not block.
     */
    public static final Object LOCK = new Object();

    public AccountStore(File dataDir, PlayerStore chars) {
        this.dataDir = dataDir;
        this.chars = chars;
    }

    // ───── deleted_ids ─────────────────────────────────────────────────────────

    /**
     * Добавляет ([deleted]) или убирает id в deleted_ids.json каталога.
     * Возвращает false, если id пуст, каталога нет, файл не читается как JSON или запись не удалась;
     * true, если id уже был в нужном состоянии или файл записан.
     */
    public static boolean setIdDeleted(File emailDir, String playerId, boolean deleted) {
        // The lock covers the whole read-modify-write, so two concurrent calls on the same
        // directory cannot drop each other's id.
        synchronized (LOCK) {
            // A blank id trims to length 0 and is rejected by the next check.
            String id = StringUtils.trim(playerId).toString();
            if (id.length() == 0 || !emailDir.isDirectory()) return false;
            File f = new File(emailDir, "deleted_ids.json");
            // Непустой файл, который не читается как JSON, не перезаписываем.
            if (f.isFile() && RosterParser.readJsonFile(f) == null && f.length() > 0) return false;
            // The LinkedHashSet keeps the existing file order and appends a new id at the end.
            // Membership here is case-sensitive, unlike the dedupe in parseIdList: removing "ABC"
            // when the file holds "abc" changes nothing and returns true. A missing or empty file
            // reads as an empty set, so the file is created fresh.
            Set<String> ids = new LinkedHashSet<>(loadDeletedIds(emailDir));
            // add returns false if the id is already present, and remove returns false if it is
            // absent; either way there is nothing to write.
            boolean changed = deleted ? ids.add(id) : ids.remove(id);
            if (!changed) return true;
            Object result;
            try {
                // The whole file is rewritten as {"ids":[...]} in set order.
                RosterParser.writeJsonFile(f, new JSONObject().put("ids", new JSONArray(CollectionsKt.toList(ids))));
                result = Unit.INSTANCE;
            } catch (Throwable t) {
                result = BattleUtils.toFailure(t);
            }
            // Success leaves Unit in result. A thrown write is turned into a failure value by
            // toFailure, and that value maps to false here.
            return !(result instanceof kotlin.Result.Failure);
        }
    }

    /**
     * A missing file, unreadable JSON or absent "ids" key all give an empty set. parseIdList(null)
     * covers the last case.
     */
    public static Set<String> loadDeletedIds(File emailDir) {
        File f = new File(emailDir, "deleted_ids.json");
        JSONObject j = RosterParser.readJsonFile(f);
        // The shared empty singleton is returned, so callers that need to modify the set copy it
        // first, as setIdDeleted does.
        if (j == null) return EmptySet.INSTANCE;
        JSONArray ids = j.optJSONArray("ids");
        return CollectionsKt.toSet(parseIdList(ids));
    }

    /** Обрезанные непустые id без "null" и без повторов без учёта регистра. */
    public static List<String> parseIdList(JSONArray ids) {
        // A null array (for example a missing "ids" key) gives an empty list rather than failing.
        if (ids == null) return EmptyList.INSTANCE;
        List<String> raw = new ArrayList<>();
        // Walks the indices 0 to length-1 of the array.
        a2.d it = CharacterResetDialogKt.rangeUntil(0, ids.length()).iterator();
        while (it.hasRemaining) {
            // An explicit JSON null comes back from opt as JSONObject.NULL, whose toString is
            // "null". A literal "null" string is therefore filtered out below.
            Object item = ids.opt(it.nextInt());
            String str = (item != null) ? item.toString() : null;
            if (str == null) {
                str = "";
            }
            net.StringUtils.addTo(str, raw);
        }
        List<String> clean = new ArrayList<>();
        Iterator<String> iterator = raw.iterator();
        while (iterator.hasNext()) {
            String s = iterator.next();
            // Drops empty entries and the literal "null" left by JSON nulls.
            if (s.length() > 0 && !s.equals("null")) {
                clean.add(s);
            }
        }
        Set<String> seen = new HashSet<>();
        List<String> result = new ArrayList<>();
        Iterator<String> iterator2 = clean.iterator();
        while (iterator2.hasNext()) {
            String item2 = iterator2.next();
            // The first spelling of each id wins, and Locale.ROOT keeps the lower-casing
            // independent of the device locale. Example: ["Ab","aB","null","","c"] becomes
            // ["Ab","c"].
            String key = item2.toLowerCase(Locale.ROOT);
            if (seen.add(key)) {
                result.add(item2);
            }
        }
        return result;
    }

    /** Все id из deleted_ids.json каталогов emails/*. */
    public final Set<String> allDeletedIds() {
        File emails = new File(dataDir, "emails");
        // listFiles returns null when emails/ is missing or unreadable; that case ends with an
        // empty set.
        File[] files = emails.listFiles();
        Set<String> ids;
        if (files != null) {
            List<File> dirs = new ArrayList<>();
            for (File file : files) {
                // Only account directories that already have a deleted_ids.json are read.
                if (file.isDirectory() && new File(file, "deleted_ids.json").isFile()) {
                    dirs.add(file);
                }
            }
            List<String> all = new ArrayList<>();
            for (File dir : dirs) {
                CollectionsKt.addAll(all, loadDeletedIds(dir));
            }
            // The union is case-sensitive: "abc" and "ABC" from different directories both stay in
            // the set.
            ids = CollectionsKt.toSet(all);
        } else {
            ids = null;
        }
        return (ids == null) ? EmptySet.INSTANCE : ids;
    }

    /** Добавляет id в deleted_ids.json каталогов [emails] и всех каталогов, где есть персонаж с этим id. */
    public final boolean markDeletedEverywhere(String playerId, Collection<String> emails) {
        // The id is trimmed once and reused both for matching characters and for writing
        // deleted_ids.json.
        String id = StringUtils.trim(playerId).toString();
        // Targets are keyed by absolute path, so a directory reached both through emails and
        // through the scan below is written only once. Requested directories come first in
        // iteration order.
        LinkedHashMap<String, File> targets = new LinkedHashMap<>();
        List<File> requested = new ArrayList<>();
        for (String email : emails) {
            // Emails that resolve to no directory are skipped without error.
            File dir = chars.findEmailDir(email);
            if (dir != null) {
                requested.add(dir);
            }
        }
        for (File dir : requested) {
            targets.put(dir.getAbsolutePath(), dir);
        }
        // Every account directory is scanned, not only the requested ones, so the id is also
        // recorded wherever a character with it exists.
        File[] files = new File(dataDir, "emails").listFiles();
        boolean changed = false;
        if (files != null) {
            List<File> dirs = new ArrayList<>();
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(file);
                }
            }
            for (File dir : dirs) {
                JSONObject account = RosterParser.readJsonFile(new File(dir, "account.json"));
                JSONArray characters;
                Collection<String> ids;
                // This is the same extraction as getCharacterIds: array elements that are not
                // objects are skipped.
                if (account != null && (characters = account.optJSONArray("characters")) != null) {
                    a2.c_2 range = CharacterResetDialogKt.rangeUntil(0, characters.length());
                    List<JSONObject> objects = new ArrayList<>();
                    a2.d it = range.iterator();
                    while (it.hasRemaining) {
                        JSONObject character = characters.optJSONObject(it.nextInt());
                        if (character != null) {
                            objects.add(character);
                        }
                    }
                    List<String> fromJson = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
                    ids = fromJson;
                    for (JSONObject character : objects) {
                        // optString returns "" for a missing key, so the blank check falls back to
                        // the "id" field.
                        String characterId = character.optString("character_id");
                        if (StringUtils.isBlank(characterId)) {
                            characterId = character.optString("id");
                        }
                        fromJson.add(characterId);
                    }
                } else {
                    ids = null;
                }
                if (ids == null) {
                    ids = EmptyList.INSTANCE;
                }
                // The CSV is consulted only when account.json yields no ids at all: no file, no
                // characters array, or an empty array.
                if (ids.isEmpty()) {
                    Iterable<Map<String, String>> rows = RosterParser.readCsvRows(new File(dir, "characters.csv"));
                    List<String> fromCsv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
                    for (Map<String, String> row : rows) {
                        String characterId = row.get("character_id");
                        if (characterId == null) {
                            characterId = row.get("id");
                        }
                        if (characterId == null) {
                            characterId = "";
                        }
                        fromCsv.add(characterId);
                    }
                    ids = fromCsv;
                }
                List<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
                for (String characterId : ids) {
                    trimmed.add(StringUtils.trim(characterId).toString());
                }
                List<String> clean = new ArrayList<>();
                for (String characterId : trimmed) {
                    if (characterId.length() > 0 && !characterId.equals("null")) {
                        clean.add(characterId);
                    }
                }
                // A directory with no usable ids cannot match, so it is skipped.
                if (clean.isEmpty()) {
                    continue;
                }
                for (String characterId : clean) {
                    // The first case-insensitive match adds this directory and stops scanning its
                    // characters.
                    if (NumberParser2.equalsIgnoreCase(characterId, id)) {
                        targets.put(dir.getAbsolutePath(), dir);
                        break;
                    }
                }
            }
        }
        Collection<File> values = targets.values();
        // Returns true if any setIdDeleted call returned true. That includes a directory that
        // already listed the id, so the result can be true without any file being written.
        for (File dir : values) {
            if (setIdDeleted(dir, id, true)) {
                changed = true;
            }
        }
        return changed;
    }

    // ───── Персонажи аккаунта ──────────────────────────────────────────────────

    /** Id персонажей аккаунта: из account.json, иначе из characters.csv; обрезанные, без пустых и повторов. */
    public final List<String> getCharacterIds(String email) {
        File dir = chars.findEmailDir(email);
        List<String> ids = EmptyList.INSTANCE;
        if (dir == null) {
            return ids;
        }
        JSONObject account = RosterParser.readJsonFile(new File(dir, "account.json"));
        JSONArray characters;
        List<String> fromJson;
        // Array elements that are not JSON objects are skipped.
        if (account != null && (characters = account.optJSONArray("characters")) != null) {
            a2.c_2 range = CharacterResetDialogKt.rangeUntil(0, characters.length());
            List<JSONObject> objects = new ArrayList<>();
            a2.d it = range.iterator();
            while (it.hasRemaining) {
                JSONObject character = characters.optJSONObject(it.nextInt());
                if (character != null) {
                    objects.add(character);
                }
            }
            fromJson = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(objects, 10));
            for (JSONObject character : objects) {
                String id = character.optString("character_id");
                if (StringUtils.isBlank(id)) {
                    id = character.optString("id");
                }
                fromJson.add(id);
            }
        } else {
            fromJson = null;
        }
        // fromJson stays null when account.json or its characters array is missing, and then ids
        // remains the empty list.
        if (fromJson != null) {
            ids = fromJson;
        }
        // A present but empty characters array also falls through to characters.csv.
        if (ids.isEmpty()) {
            Iterable<Map<String, String>> rows = RosterParser.readCsvRows(new File(dir, "characters.csv"));
            List<String> fromCsv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(rows, 10));
            ids = fromCsv;
            // Each row is looked up by the character_id column first, then id, then treated as an
            // empty string.
            for (Map<String, String> row : rows) {
                String id = row.get("character_id");
                if (id == null) {
                    id = row.get("id");
                }
                if (id == null) {
                    id = "";
                }
                fromCsv.add(id);
            }
        }
        // Example: [" 12 ","12","null","","AB","ab"] becomes ["12","AB"] after trimming, filtering
        // and case-insensitive dedupe.
        List<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
        for (String id : ids) {
            trimmed.add(StringUtils.trim(id).toString());
        }
        List<String> clean = new ArrayList<>();
        for (String id : trimmed) {
            if (id.length() > 0 && !id.equals("null")) {
                clean.add(id);
            }
        }
        Set<String> seen = new HashSet<>();
        List<String> unique = new ArrayList<>();
        for (String id : clean) {
            String key = id.toLowerCase(Locale.ROOT);
            if (seen.add(key)) {
                unique.add(id);
            }
        }
        return unique;
    }

    /** Убирает персонажа из account.json и characters.csv, удаляет его каталог players/<id> и его отчёты. */
    public final void deleteCharacter(String email, String playerId) throws JSONException {
        // The whole deletion runs under LOCK, so it does not interleave with keep_ids or
        // deleted_ids writes.
        synchronized (LOCK) {
            // Without this guard, an empty id would make the path players/ and recursively delete
            // every player's directory.
            if (StringUtils.isBlank(playerId)) {
                return;
            }
            File dir = chars.findEmailDir(email);
            if (dir == null) {
                return;
            }
            File accountFile = new File(dir, "account.json");
            JSONObject account = RosterParser.readJsonFile(accountFile);
            // If account.json is missing or unreadable, this step is skipped but the CSV and the
            // files are still cleaned.
            if (account != null) {
                JSONArray characters = account.optJSONArray("characters");
                if (characters != null) {
                    JSONArray kept = new JSONArray();
                    int length = characters.length();
                    // The rewritten array keeps only object elements. Non-object entries are
                    // dropped along with the matching character.
                    for (int i = 0; i < length; i++) {
                        JSONObject character = characters.optJSONObject(i);
                        if (character != null) {
                            String id = character.optString("character_id");
                            if (StringUtils.isBlank(id)) {
                                id = character.optString("id");
                            }
                            if (!NumberParser2.equalsIgnoreCase(id, playerId)) {
                                kept.put(character);
                            }
                        }
                    }
                    account.put("characters", kept);
                    // A failed write is swallowed and deletion continues with the CSV and the
                    // files.
                    try {
                        RosterParser.writeJsonFile(accountFile, account);
                    } catch (Throwable e) {
                        BattleUtils.toFailure(e);
                    }
                }
            }
            // Removes the matching row by its first CSV field, independently of whether
            // account.json held the character.
            removeCharacterRow(new File(dir, "characters.csv"), playerId);
            try {
                // The boolean result of deleteRecursively is ignored, so a partly failed delete
                // goes unreported.
                FilesKt.deleteRecursively(new File(dir, "players/" + playerId));
            } catch (Throwable e) {
                BattleUtils.toFailure(e);
            }
            // listFiles returns null when this subdirectory does not exist, and then no reports
            // are touched.
            File[] reports = new File(dir, "mifril/\u043e\u0442\u0447\u0435\u0442").listFiles();
            if (reports != null) {
                List<File> matching = new ArrayList<>();
                for (File report : reports) {
                    if (report.isFile()) {
                        String name = report.getName();
                        // The underscore after the id keeps similar ids apart. For id "12",
                        // "12_week.csv" matches but "123_week.csv" does not.
                        if (NumberParser2.startsWith(name, playerId + "_", false)) {
                            String name1 = report.getName();
                            if (StringsKt.endsWith(name1, ".csv", false)) {
                                matching.add(report);
                            }
                        }
                    }
                }
                // Matches are collected first and deleted afterwards.
                for (File report : matching) {
                    try {
                        // File.delete reports failure through its boolean, which is ignored here.
                        report.delete();
                    } catch (Throwable e) {
                        BattleUtils.toFailure(e);
                    }
                }
            }
        }
    }

    /** Удаляет из CSV строки, первое поле которых (без кавычек) равно [playerId]; заголовок и порядок сохраняются. */
    public static void removeCharacterRow(File file, String playerId) {
        // A missing file is left alone.
        if (!file.isFile()) {
            return;
        }
        try {
            // Reads the whole file as UTF-8 lines into a mutable list.
            ArrayList lines = new ArrayList(FilesKt.readLines(file, kotlin.text.Charsets.UTF_8));
            // An empty file is left unchanged.
            if (lines.isEmpty()) {
                return;
            }
            // The first line is kept as a header even if its first field equals playerId.
            List header = CollectionsKt.listOf(lines.get(0));
            Iterable rows = CollectionUtils.drop(1, lines);
            List<Object> kept = new ArrayList<>();
            for (Object row : rows) {
                String line = (String) row;
                // Blank lines are dropped. The text before the first comma is trimmed and stripped
                // of quotes before a case-insensitive comparison, so the line "12",Bob,... yields
                // 12.
                if (!StringUtils.isBlank(line) && !NumberParser2.equalsIgnoreCase(StringUtils.trimChar(StringUtils.trim(StringUtils.substringBefore(line, ',')).toString(), '"'), playerId)) {
                    kept.add(row);
                }
            }
            // Writes the header followed by the kept rows back to the same file.
            BotDataUtils.writeText(file, CollectionUtils.joinToString(CollectionUtils.plus(header, kept), "\n", null, "\n", null, 58));
        } catch (Throwable e) {
            BattleUtils.toFailure(e);
        }
    }

    // ───── Auth provider ───────────────────────────────────────────────────────

    /** Провайдер входа из account.json каталога аккаунта, обрезанный и в нижнем регистре; пусто, если каталога нет. */
    public final String getAuthProvider(String email) {
        // A missing account.json or missing key both give "". Example: " Google " becomes
        // "google".
        File dir = chars.findEmailDir(email);
        String s = "";
        if (dir == null) {
            return "";
        }
        JSONObject json = RosterParser.readJsonFile(new File(dir, "account.json"));
        String provider = json != null ? json.optString("auth_provider") : null;
        return StringUtils.trim(provider != null ? provider : s).toString()
                .toLowerCase(Locale.ROOT);
    }

    // ───── Путь к аватару ──────────────────────────────────────────────────────

    public final File avatarFile(String playerId) {
        // Only builds the path ui/avatars/<playerId>.img; it neither checks nor creates the file.
        File uiDir = uiDir();
        return new File(new File(uiDir, "avatars"), playerId.concat(".img"));
    }

    // ───── Скрытые ключи колокольчика ──────────────────────────────────────────

    public final Set<String> getBellDismissedKeys() {
        File f = new File(uiDir(), "bell_dismissed.json");
        JSONObject j = RosterParser.readJsonFile(f);
        // A missing or unreadable file, or a missing "keys" array, gives an empty set.
        if (j == null) return EmptySet.INSTANCE;
        JSONArray arr = j.optJSONArray("keys");
        if (arr == null) return EmptySet.INSTANCE;
        a2.c_2 range = CharacterResetDialogKt.rangeUntil(0, arr.length());
        List<String> dest = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(range, 10));
        a2.d it = range.iterator();
        while (it.hasRemaining) {
            int idx = it.nextInt();
            // optString turns non-string entries into their string form, and JSON null into
            // "null", which is not blank and is kept.
            dest.add(arr.optString(idx));
        }
        List<String> nonBlank = new ArrayList<>();
        for (String key : dest) {
            if (!StringUtils.isBlank(key)) {
                nonBlank.add(key);
            }
        }
        // Blank keys are dropped. The set is exact-case, so "A" and "a" are distinct keys.
        return CollectionsKt.toSet(nonBlank);
    }

    public final void saveBellDismissed(Set<String> keys) throws JSONException {
        synchronized (LOCK) {
            File f = new File(uiDir(), "bell_dismissed.json");
            List<String> nonBlank = new ArrayList<>();
            for (String key : keys) {
                if (!StringUtils.isBlank(key)) {
                    nonBlank.add(key);
                }
            }
            // Sorting case-insensitively keeps the file content stable whatever the iteration
            // order of the passed set. Keys are not trimmed.
            JSONArray jKeys = new JSONArray(CollectionsKt.sortedWith(nonBlank, NumberParser2.caseInsensitiveOrder()));
            JSONObject j = new JSONObject().put("keys", jKeys);
            RosterParser.writeJsonFile(f, j);
        }
    }

    // ───── keep_ids ────────────────────────────────────────────────────────────

    public final KeepState getKeepIds(String email) {
        File dir = chars.findEmailDir(email);
        if (dir == null) {
            // The last argument is false only when there is no keep_ids.json (or no directory); an
            // unreadable file still reports true.
            return new KeepState(7, false);
        }
        File f = new File(dir, "keep_ids.json");
        if (!f.isFile()) {
            return new KeepState(7, false);
        }
        JSONObject j = RosterParser.readJsonFile(f);
        if (j == null) {
            return new KeepState(6, true);
        }
        List<String> ids = parseIdList(j.optJSONArray("ids"));
        Set<String> seen = null;
        // seen stays null when the key is absent, which is distinct from an empty list.
        // saveKeepIds treats null as empty.
        if (j.has("seen")) {
            seen = CollectionsKt.toSet(parseIdList(j.optJSONArray("seen")));
        }
        return new KeepState(ids, seen, true);
    }

    public final void saveKeepIds(String email, List<String> ids) throws JSONException {
        synchronized (LOCK) {
            File dir = chars.findEmailDir(email);
            if (dir == null) {
                return;
            }
            // Input is trimmed, stripped of empty strings and deduped case-insensitively, keeping
            // the first spelling. Literal "null" strings are kept here, though parseIdList drops
            // them on the next read.
            List<String> trimmed = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(ids, 10));
            Iterator<String> it = ids.iterator();
            while (it.hasNext()) {
                String str = it.next();
                String cleanId = StringUtils.trim(str).toString();
                trimmed.add(cleanId);
            }
            List<String> nonEmpty = new ArrayList<>();
            for (String element : trimmed) {
                if (element.length() > 0) {
                    nonEmpty.add(element);
                }
            }
            Set<String> seen = new HashSet<>();
            List<String> seenList = new ArrayList<>();
            Iterator<String> it2 = nonEmpty.iterator();
            while (it2.hasNext()) {
                String item = it2.next();
                String key = item.toLowerCase(Locale.ROOT);
                if (seen.add(key)) {
                    seenList.add(item);
                }
            }
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            // The previous file is read before it is overwritten. getKeepIds takes no lock, so
            // this reentrant read stays under the held LOCK.
            Set prevSeen = getKeepIds(email).seen;
            // Union order is previous seen, then the account's current character ids, then the new
            // ids.
            LinkedHashSet<String> all = (LinkedHashSet<String>) SetOps.plus(SetOps.plus(prevSeen == null ? EmptySet.INSTANCE : prevSeen, getCharacterIds(email)), seenList);
            Iterator<String> it3 = all.iterator();
            while (it3.hasNext()) {
                String id = it3.next();
                String key2 = id.toLowerCase(Locale.ROOT);
                // putIfAbsent on the lower-cased key keeps the first spelling. Example: seen
                // ["Ab"], characters ["ab","C"] and ids ["c","D"] give seen ["Ab","C","D"] and ids
                // ["c","D"].
                map.putIfAbsent(key2, id);
            }
            File f = new File(dir, "keep_ids.json");
            JSONObject jPut = new JSONObject().put("ids", new JSONArray(seenList));
            Collection<String> values = map.values();
            // seen is cumulative: ids from earlier saves and current characters stay even when
            // they are no longer kept.
            JSONObject j = jPut.put("seen", new JSONArray(CollectionsKt.toList(values)));
            RosterParser.writeJsonFile(f, j);
        }
    }

    public final MetaRow findCharacter(String email, String playerId) {
        File dir = chars.findEmailDir(email);
        if (dir == null) {
            return null;
        }
        File f = new File(dir, "characters.csv");
        // Only characters.csv is consulted, not account.json, so a character present only in JSON
        // is not found.
        Iterable<Map<String, String>> rows = RosterParser.readCsvRows(f);
        for (Map<String, String> map : rows) {
            String id = map.get("character_id");
            String str = id == null ? map.get("id") : id;
            if (str == null) {
                str = "";
            }
            // The first row whose id matches case-insensitively wins; null is returned when none
            // does.
            if (str.equalsIgnoreCase(playerId)) {
                String str2 = map.get("name");
                if (str2 == null) {
                    str2 = "";
                }
                String name = str2;
                String str3 = map.get("server_id");
                String sid = str3 == null ? "" : str3;
                // A missing or non-numeric server_id or city_lvl becomes 0. For example, server_id
                // "" gives world 0.
                Integer world = net.StringUtils.toIntOrNull(sid);
                int worldN = world != null ? world.intValue() : 0;
                String str4 = map.get("city_lvl");
                String lvl = str4 == null ? "" : str4;
                Integer lvl2 = net.StringUtils.toIntOrNull(lvl);
                int lvlN = lvl2 != null ? lvl2.intValue() : 0;
                String str5 = map.get("power");
                // Power stays the raw string, with "" when the column is absent.
                String power = str5 != null ? str5 : "";
                return new MetaRow(worldN, lvlN, name, power);
            }
        }
        return null;
    }

    // ───── users.json ──────────────────────────────────────────────────────────

    public final RosterUser getAndroidUser() {
        synchronized (LOCK) {
            JSONObject j = RosterParser.readJsonFile(usersFile());
            // A missing or unreadable users.json is treated as an empty root, so the android user
            // is created and the file is written even on this read path.
            if (j == null) {
                j = new JSONObject();
            }
            JSONObject user = (JSONObject) findOrCreateAndroidUser(j).e;
            return RosterParser.parseRosterUser(user);
        }
    }

    public final RosterUser editAndroidUser(U1.c_2 editor) {
        synchronized (LOCK) {
            JSONObject j = RosterParser.readJsonFile(usersFile());
            if (j == null) {
                j = new JSONObject();
            }
            H1.h_2 found = findOrCreateAndroidUser(j);
            JSONObject root = (JSONObject) found.d;
            JSONObject user = (JSONObject) found.e;
            // The editor mutates the user object in place. That object sits inside root's users
            // array, so writing root persists the edit.
            editor.h(user);
            // The file is written after every edit, even when the editor changed nothing.
            RosterParser.writeJsonFile(usersFile(), root);
            return RosterParser.parseRosterUser(user);
        }
    }

    /** Вариант [editAndroidUser] с пропуском записи: `true` — записать файл, иначе вернуть модель как есть. */
    public final RosterUser editAndroidUserIf(U1.c_2 editor) {
        synchronized (LOCK) {
            JSONObject j = RosterParser.readJsonFile(usersFile());
            if (j == null) {
                j = new JSONObject();
            }
            H1.h_2 found = findOrCreateAndroidUser(j);
            JSONObject root = (JSONObject) found.d;
            JSONObject user = (JSONObject) found.e;
            // Returning false skips this write. findOrCreateAndroidUser may still have written the
            // file if it had to create the user.
            if ((Boolean) editor.h(user)) {
                RosterParser.writeJsonFile(usersFile(), root);
            }
            return RosterParser.parseRosterUser(user);
        }
    }

    /** Правит пользователя android задачей с адресом; возвращает флаг, выставленный правкой. */
    public final boolean applyEmailEdit(String email) {
        String value = net.StringUtils.normalizeField(email, "email", email);
        // An empty normalized value returns false without touching users.json.
        if (value.length() == 0) {
            return false;
        }
        // The flag type is the one the edit (DispatchTask case 4) sets.
        app.check.FlagRef result = new app.check.FlagRef();
        // The task runs under LOCK inside editAndroidUser, so result.value is set before it is
        // read on the next line.
        editAndroidUser(new DispatchTask(value, 4, result));
        return result.value;
    }

    /**
     * Находит в users.json пользователя android или создаёт его из адресов и пометок остальных
     * пользователей и адресов каталогов emails/*, записывая файл; возвращает пару (корень, пользователь).
     */
    public final H1.h_2 findOrCreateAndroidUser(JSONObject root) {
        try {
            // A missing users array is attached to root before the search, so the later users.put
            // lands in the document that gets written.
            JSONArray users = root.optJSONArray("users");
            if (users == null) {
                users = new JSONArray();
                root.put("users", users);
            }
            a2.c_2 range = CharacterResetDialogKt.rangeUntil(0, users.length());
            for (a2.d it = range.iterator(); it.hasRemaining; ) {
                int i = it.nextInt();
                JSONObject o = users.optJSONObject(i);
                // The login match is case-insensitive ("Android" also matches). The first match is
                // returned without writing anything.
                if (o != null && NumberParser2.equalsIgnoreCase(o.optString("login"), "android")) {
                    return new H1.h_2(root, o);
                }
            }

            // Addresses from all existing users are collected in order, deduped exactly;
            // case-insensitive dedupe happens further down.
            Set<String> mails = new LinkedHashSet<>();
            JSONObject marks = new JSONObject();
            a2.c_2 range2 = CharacterResetDialogKt.rangeUntil(0, users.length());
            for (a2.d it2 = range2.iterator(); it2.hasRemaining; ) {
                int i2 = it2.nextInt();
                JSONObject u = users.optJSONObject(i2);
                if (u != null) {
                    JSONArray ms = u.optJSONArray("emails");
                    if (ms != null) {
                        a2.c_2 range3 = CharacterResetDialogKt.rangeUntil(0, ms.length());
                        for (a2.d it3 = range3.iterator(); it3.hasRemaining; ) {
                            int i3 = it3.nextInt();
                            mails.add(ms.optString(i3));
                        }
                    }
                    JSONObject m = u.optJSONObject("marks");
                    if (m != null) {
                        Iterator<String> keys = m.keys();
                        while (keys.hasNext()) {
                            String key = keys.next();
                            // For marks, the first user defining a key wins, and later users'
                            // values for that key are ignored.
                            if (!marks.has(key)) {
                                marks.put(key, m.opt(key));
                            }
                        }
                    }
                }
            }

            File emails = new File(dataDir, "emails");
            File[] files = emails.listFiles();
            List<File> emailDirs = null;
            if (files != null) {
                emailDirs = new ArrayList<>();
                for (File file : files) {
                    if (file.isDirectory()) {
                        emailDirs.add(file);
                    }
                }
            }
            List<File> dirs = (emailDirs == null) ? EmptyList.INSTANCE : emailDirs;

            List<String> accounts = new ArrayList<>();
            for (File dir : dirs) {
                File acc = new File(dir, "account.json");
                // Directories without an account.json are skipped.
                if (acc.isFile()) {
                    JSONObject j = RosterParser.readJsonFile(acc);
                    String str = (j == null) ? null : j.optString("email");
                    if (str == null) {
                        str = "";
                    }
                    String login = str;
                    // When account.json has no email, the directory name stands in as the address.
                    if (StringUtils.isBlank(login)) {
                        login = dir.getName();
                    }
                    boolean present = false;
                    if (!accounts.isEmpty()) {
                        for (String e : accounts) {
                            if (NumberParser2.equalsIgnoreCase(e, login)) {
                                present = true;
                                break;
                            }
                        }
                        if (present) continue;
                    }
                    accounts.add(login);
                }
            }
            // Directory addresses are sorted case-insensitively and appended after the users'
            // addresses.
            CollectionsKt.addAll(mails, CollectionsKt.sortedWith(accounts, NumberParser2.caseInsensitiveOrder()));

            JSONObject u2 = new JSONObject().put("login", "android");

            List<String> nonBlank = new ArrayList<>();
            for (String addr : mails) {
                if (!StringUtils.isBlank(addr)) {
                    nonBlank.add(addr);
                }
            }
            Set<String> seen = new HashSet<>();
            List<String> uniq = new ArrayList<>();
            // Example: users give ["b@x"] and directories give ["A@x","b@X"], so uniq becomes
            // ["b@x","A@x"].
            for (String addr : nonBlank) {
                String key2 = addr.toLowerCase(Locale.ROOT);
                if (seen.add(key2)) {
                    uniq.add(addr);
                }
            }
            u2.put("emails", new JSONArray(uniq)).put("marks", marks)
                    .put("rosterFilter", "").put("roleFilter", "").put("serverFilter", "").put("sortFilter", "");
            users.put(u2);
            root.put("gameAccountsMoved", true);
            // An existing rememberedLogin is preserved; only a missing one is initialized.
            if (!root.has("rememberedLogin")) {
                root.put("rememberedLogin", "");
            }
            // No lock is taken here; the callers in this class hold LOCK around it.
            RosterParser.writeJsonFile(usersFile(), root);
            return new H1.h_2(root, u2);
        } catch (Throwable t) {
            // Rethrows checked exceptions such as JSONException unchanged, without wrapping.
            throw sneakyThrow(t);
        }
    }

    // ───── Фильтр ростера ──────────────────────────────────────────────────────

    public final RosterFilters getRosterFilter() {
        // Each value comes from roster_prefs.json, or from the android user when that value is
        // blank. findAndroidUser is used instead of findOrCreateAndroidUser, so nothing is
        // written.
        synchronized (LOCK) {
            JSONObject prefs = RosterParser.readJsonFile(rosterPrefsFile());
            JSONObject androidJs = null;
            JSONObject users = RosterParser.readJsonFile(usersFile());
            if (users != null) {
                androidJs = RosterParser.findAndroidUser(users);
            }
            return BotScreens.parseServerFilter(pickString("rosterFilter", prefs, androidJs), pickString("roleFilter", prefs, androidJs),
                    pickString("serverFilter", prefs, androidJs), pickString("sortFilter", prefs, androidJs));
        }
    }

    // ───── Свой порядок ростера ────────────────────────────────────────────────

    public final RosterOrderState getRosterOrder() {
        synchronized (LOCK) {
            File f = new File(uiDir(), "roster_order.json");
            JSONObject p = RosterParser.readJsonFile(f);
            if (p == null) {
                // A missing or unreadable roster_order.json gives the default state.
                return new RosterOrderState();
            }
            List<String> ids = parseIdList(p.optJSONArray("ids"));
            // An unrecognized sort_before value parses to null and is stored as "".
            AutoMode mode = RosterParser.parseAutoMode(p.optString("sort_before"));
            String sortBefore = mode != null ? mode.key : null;
            return new RosterOrderState(sortBefore == null ? "" : sortBefore, ids);
        }
    }

    // ───── Marks ───────────────────────────────────────────────────────────────

    /** Объект пометок [user].marks[key]; недостающие объекты создаются. */
    public static JSONObject getOrCreateMark(String key, JSONObject user) throws JSONException {
        // Mutates user in place; the caller must write the file. A non-object marks value or entry
        // is replaced by an empty object. Example: {} with key "k" becomes {"marks":{"k":{}}}, and
        // the inner {} is returned.
        JSONObject marks = user.optJSONObject("marks");
        if (marks == null) {
            marks = new JSONObject();
            user.put("marks", marks);
        }
        JSONObject entry = marks.optJSONObject(key);
        if (entry == null) {
            entry = new JSONObject();
            marks.put(key, entry);
        }
        return entry;
    }

    // ───── Helpers ─────────────────────────────────────────────────────────────

    public static final String pickString(String key, JSONObject p1, JSONObject p2) {
        // optString gives "" for a missing key. A blank value in p1 falls through to p2. Example:
        // p1 {"k":" "} and p2 {"k":"x"} give "x"; with p2 null the result is "".
        String v = (p1 != null) ? p1.optString(key) : null;
        if (v == null) {
            v = "";
        }
        if (StringUtils.isBlank(v)) {
            v = (p2 != null) ? p2.optString(key) : null;
            if (v == null) {
                v = "";
            }
        }
        return v;
    }

    /**
     * Builds the path only; the directory is not created.
     */
    public final File uiDir() {
        return new File(dataDir, "ui");
    }

    public final File usersFile() {
        return new File(uiDir(), "users.json");
    }

    public final File rosterPrefsFile() {
        return new File(uiDir(), "roster_prefs.json");
    }

    /** true, если есть каталог emails/* с account.json или у пользователя android есть непустой адрес. */
    public final boolean hasAccounts(RosterUser android) {
        File emails = new File(dataDir, "emails");
        File[] files = emails.listFiles();
        List<File> dirs = null;
        if (files != null) {
            dirs = new ArrayList<>();
            for (File file : files) {
                if (file.isDirectory()) {
                    dirs.add(file);
                }
            }
        }
        List<File> list = (dirs == null) ? EmptyList.INSTANCE : dirs;
        // An account directory with account.json decides the result before the android user is
        // looked at.
        if (!list.isEmpty()) {
            for (File file : list) {
                File account = new File(file, "account.json");
                if (account.isFile()) {
                    return true;
                }
            }
        }
        List<String> mails = null;
        // A null android user leaves only the directory check.
        if (android != null) {
            mails = (List) android.emails;
        }
        if (mails == null) {
            mails = EmptyList.INSTANCE;
        }
        if (mails.isEmpty()) {
            return false;
        }
        for (String mail : mails) {
            if (!StringUtils.isBlank(mail)) {
                return true;
            }
        }
        return false;
    }

    /** Whether any mail account is set up (see hasAccounts), read from the store as it is now. */
    public final Boolean probe() {
        // getAndroidUser may create the android user and write users.json as a side effect.
        return Boolean.valueOf(hasAccounts(getAndroidUser()));
    }

    /** The same check, asked again after a failed sign-in. */
    public final Boolean retryProbe() {
        // Delegates unchanged, with the same possible write of users.json.
        return probe();
    }

    /** Пробрасывает проверяемое исключение без объявления в throws. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so a checked throwable passes
        // without a throws clause. The method never returns normally.
        throw (T) thrown;
    }
}
