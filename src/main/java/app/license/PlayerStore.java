/*
 * Keeps per-account and per-player files under a root directory: accounts in a subdirectory of
 * emails, each player in players/<id> inside it, and shared screen state in ui. Email lookups go
 * through a cache keyed by the lowercase email, and each path built from a caller's email or
 * player id must stay inside its parent directory. Player settings live in extra.csv as key/value
 * rows and assets in assets.csv. JSON files are updated read, change, write under a per-path lock;
 * player JSON reads fall back to a .bak sibling. Many methods are plain aliases of the same
 * readers and writers.
 */
package app.license;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;
import util.StringUtils;

public final class PlayerStore {
    public final File root;
    /**
     * Lowercase email to its resolved directory; entries are only added after a successful lookup
     * and dropped once the directory is gone.
     */
    public final ConcurrentHashMap emailDirs;
    /**
     * Absolute path to the object used as that file's monitor; this class never removes entries,
     * so each path keeps one lock for the store's lifetime.
     */
    public final ConcurrentHashMap fileLocks;

    /**
     * Only records the root; no directory is created here.
     */
    public PlayerStore(File dataDir) {
        V1.i_2.e(dataDir, "dataDir");
        this.root = dataDir;
        this.emailDirs = new ConcurrentHashMap();
        this.fileLocks = new ConcurrentHashMap();
    }

    /**
     * Resolves an email to its directory, or returns null. The lookup order is: the cache, then a
     * direct child of emails named by the email, then a scan of the subdirectories.
     */
    // The data directory all accounts are kept under.
    public final File getFile() {
        return this.root;
    }

    public final File findEmailDir(String email) {
        // An empty result returns null before the cache is touched.
        String trimmed = StringUtils.checkAndTrim(email, "email", email);
        if (trimmed.length() == 0) {
            return null;
        }
        ConcurrentHashMap emailDirs = this.emailDirs;
        Locale locale = Locale.ROOT;
        String cacheKey = trimmed.toLowerCase(locale);
        V1.i_2.d(cacheKey, "toLowerCase(...)");
        File cached = (File) emailDirs.get(cacheKey);
        if (cached != null) {
            // A cached directory is only trusted while it still exists; a stale entry is removed
            // and the lookup runs again on disk.
            if (cached.isDirectory()) {
                return cached;
            }
            String staleKey = trimmed.toLowerCase(locale);
            V1.i_2.d(staleKey, "toLowerCase(...)");
            emailDirs.remove(staleKey);
        }
        File emailsDir = new File(root, "emails");
        // Without an emails directory no account can resolve, so nothing is cached.
        if (!emailsDir.isDirectory()) {
            return null;
        }
        File dir = new File(emailsDir, trimmed);
        // The direct child is used only if its canonical path stays under emails and it is a
        // directory; an email such as "../x" or one with no folder of its own goes on to the scan.
        if (!isWithin(emailsDir, dir) || !dir.isDirectory()) {
            // A null listing (unreadable directory) ends the lookup with null.
            File[] files = emailsDir.listFiles();
            if (files != null) {
                ArrayList candidates = new ArrayList();
                for (File entry : files) {
                    if (entry.isDirectory()) {
                        candidates.add(entry);
                    }
                }
                // First try a directory whose name matches the email ignoring case.
                Iterator iterator = candidates.iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (!d2.s_2.i0(((File) match).getName(), trimmed));
                dir = (File) match;
                if (dir == null) {
                    // Otherwise look for an account.json whose email matches.
                    Iterator accountIterator = candidates.iterator();
                    while (true) {
                        Object found;
                        if (accountIterator.hasNext()) {
                            found = accountIterator.next();
                            File candidate = (File) found;
                            File accountFile = new File(candidate, "account.json");
                            if (!accountFile.isFile()) {
                                continue;
                            }
                            Object matches;
                            try {
                                // A missing email key, a read error or malformed JSON in
                                // account.json is taken as no match, and the scan goes on to the
                                // next directory.
                                matches = d2.s_2.i0(new JSONObject(S1.l_2.W0(accountFile, d2.a_2.a)).optString("email"), trimmed);
                            } catch (Throwable e) {
                                matches = kotlin.ResultKt.createFailure(e);
                            }
                            Boolean fallback = Boolean.FALSE;
                            if (matches instanceof kotlin.Result.Failure) {
                                matches = fallback;
                            }
                            if (!(Boolean) matches) {
                                continue;
                            }
                        } else {
                            found = null;
                        }
                        // The first matching directory in the listing's order wins; found stays
                        // null when none matched.
                        dir = (File) found;
                        break;
                    }
                }
            } else {
                dir = null;
            }
        }
        if (dir == null) {
            return null;
        }
        // Only hits are cached, so a failed lookup scans the disk again on the next call.
        String key = trimmed.toLowerCase(Locale.ROOT);
        V1.i_2.d(key, "toLowerCase(...)");
        emailDirs.put(key, dir);
        return dir;
    }

    /** A file of the player's directory; a player without one can't be read from. */
    public final File fileFor(String email, String playerId, String name) {
        File playerDir = getPlayerDir(email, playerId);
        if (playerDir == null) {
            throw new IllegalStateException("player");
        }
        return new File(playerDir, name);
    }

    public final File getPlayerDir(String email, String playerId) {
        // Returns null whenever the blank check fires, before any disk access.
        boolean blank = StringUtils.anyBlank(email, "email", playerId, "playerId", playerId);
        if (blank) {
            return null;
        }
        File emailDir = findEmailDir(email);
        if (emailDir == null) {
            return null;
        }
        // The id is joined under players and kept only if its canonical path is strictly inside
        // that folder, so "../other" or "." gives null; the directory itself need not exist yet.
        File playerDir = new File(emailDir, "players/".concat(playerId));
        return isWithin(new File(emailDir, "players"), playerDir) ? playerDir : null;
    }

    /**
     * Compares canonical paths and demands the base plus a separator as prefix, so players2 is not
     * inside players and the base itself is not inside itself; an IOException counts as outside.
     */
    private static boolean isWithin(File base, File target) {
        try {
            String basePath = base.getCanonicalPath();
            String targetPath = target.getCanonicalPath();
            return targetPath.startsWith(basePath + File.separator);
        } catch (IOException e) {
            return false;
        }
    }

    public final File getPlayerFile(String email, String playerId, String name) {
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        V1.i_2.e(name, "name");
        File playerDir = getPlayerDir(email, playerId);
        // Null only when the player directory can't be resolved; the file may still be missing.
        return playerDir != null ? new File(playerDir, name) : null;
    }

    /**
     * Returns extra.csv as a map of lowercase trimmed keys to values, keeping the first position
     * of each key; a later row with the same lowercased key overwrites the value.
     */
    public final Map readExtras(String email, String playerId) {
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        File file = getPlayerFile(email, playerId, "extra.csv");
        if (file == null) {
            // With no player directory the fixed map from I1.y_2.d is returned without reading any
            // file.
            return I1.y_2.d;
        }
        Map extras = new LinkedHashMap();
        rows:
        for (Map row : (List<Map>) BotDataUtils.readKeyValueCsv(file)) {
            String key = (String) row.get("key");
            String value = "";
            if (key == null) {
                key = "";
            }
            String trimmedKey = d2.l_2.a1(key).toString();
            // Rows whose key is empty are skipped.
            if (trimmedKey.length() > 0) {
                // Skip keys containing CSV special characters.
                for (int i = 0; i < trimmedKey.length(); i++) {
                    char c = trimmedKey.charAt(i);
                    if (c == '"' || c == ',' || c == '\r' || c == '\n') {
                        continue rows;
                    }
                }
                String lowerKey = trimmedKey.toLowerCase(Locale.ROOT);
                V1.i_2.d(lowerKey, "toLowerCase(...)");
                String rowValue = (String) row.get("value");
                // A row with no value column stores an empty string.
                if (rowValue != null) {
                    value = rowValue;
                }
                extras.put(lowerKey, value);
            }
        }
        return extras;
    }

    /**
     * Rereads extra.csv on every call; the key is lowercased to match readExtras, and a missing
     * key gives "".
     */
    public final String getExtra(String email, String playerId, String key) {
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        V1.i_2.e(key, "key");
        Map map = readExtras(email, playerId);
        String lowerKey = key.toLowerCase(Locale.ROOT);
        V1.i_2.d(lowerKey, "toLowerCase(...)");
        String value = (String) map.get(lowerKey);
        return value == null ? "" : value;
    }

    /**
     * Returns the parsed val of the first assets.csv row whose ID column equals the decimal text
     * of id, e.g. id 42 matches "42" but not "042"; -1 when the file, the row or the val is
     * missing or the parse gives null.
     */
    public final long getAssetLong(String email, String playerId, long id) {
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        File file = getPlayerFile(email, playerId, "assets.csv");
        long result = -1L;
        if (file == null) {
            return -1L;
        }
        String idText = String.valueOf(id);
        Iterator iterator = BotDataUtils.readCsvMaps(file).iterator();
        Object row;
        do {
            if (!iterator.hasNext()) {
                row = null;
                break;
            }
            row = iterator.next();
        } while (!V1.i_2.a(((Map) row).get("ID"), idText));
        Map map = (Map) row;
        if (map != null) {
            String value = (String) map.get("val");
            if (value != null) {
                Long parsed = d2.s_2.s0(value);
                if (parsed != null) {
                    result = parsed;
                }
            }
        }
        return result;
    }

    public static boolean isFlagEnabled(PlayerStore playerStore, String email, String playerId, String key) {
        playerStore.getClass();
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        // The stored text for key, lowercased with Locale.ROOT after passing through d2.l_2.a1.
        String lowerCase = d2.l_2.a1(playerStore.getExtra(email, playerId, key)).toString().toLowerCase(Locale.ROOT);
        V1.i_2.d(lowerCase, "toLowerCase(...)");
        // Each number is paired with the literal compared right after it, and the equals call
        // settles hash collisions; "1", "true", "yes" and "on" give true, while "0", "false",
        // "no", "off" and any other text, such as "2" or "", give false, so "ON" counts as on.
        int hashCode = lowerCase.hashCode();
        if (hashCode == 48) {
            if (lowerCase.equals("0")) {
                return false;
            }
        } else if (hashCode == 49) {
            if (lowerCase.equals("1")) {
                return true;
            }
        } else if (hashCode != 3521) {
            if (hashCode != 3551) {
                if (hashCode != 109935) {
                    if (hashCode != 119527) {
                        if (hashCode != 3569038) {
                            if (hashCode == 97196323 && lowerCase.equals("false")) {
                                return false;
                            }
                        } else if (lowerCase.equals("true")) {
                            return true;
                        }
                    } else if (lowerCase.equals("yes")) {
                        return true;
                    }
                } else if (lowerCase.equals("off")) {
                    return false;
                }
            } else if (lowerCase.equals("on")) {
                return true;
            }
        } else if (lowerCase.equals("no")) {
            return false;
        }
        return false;
    }

    /**
     * Creates the ui directory on every call, reads included; the mkdirs result is not checked.
     */
    public final File getUiDir() {
        File file = new File(this.root, "ui");
        file.mkdirs();
        return file;
    }

    // The ui directory under the names the KvK screens use.
    public final File getStorageDir() {
        return getUiDir();
    }

    /**
     * Another name for getUiDir.
     */
    public final File directory() {
        return getUiDir();
    }

    // readPlayerJson, getExtra and setExtra under the names other callers use.
    public final JSONObject read(String email, String playerId, String name) {
        return readPlayerJson(email, playerId, name);
    }

    public final String readValue(String email, String playerId, String key) {
        return getExtra(email, playerId, key);
    }

    public final String get(String email, String playerId, String key) {
        return getExtra(email, playerId, key);
    }

    /**
     * Goes through setExtra, so a blank key or value is dropped without notice.
     */
    public final void saveSetting(String email, String playerId, String key, String value) {
        setExtra(email, playerId, key, value);
    }

    /**
     * putIfAbsent settles the race when two threads miss at once: the loser gets the winner's
     * object, so all callers lock on the same monitor. Keys are absolute, not canonical, paths, so
     * two spellings of one file map to two locks.
     */
    public final Object getLock(File file) {
        ConcurrentHashMap locks = this.fileLocks;
        String absolutePath = file.getAbsolutePath();
        Object lock = locks.get(absolutePath);
        if (lock == null) {
            lock = new Object();
            Object existing = locks.putIfAbsent(absolutePath, lock);
            if (existing != null) {
                return existing;
            }
        }
        return lock;
    }

    /**
     * Runs action.a() while holding the file's monitor and passes its result back; nothing on disk
     * is touched here.
     */
    public final Object withLock(File file, U1.a_2 action) {
        Object result;
        synchronized (getLock(file)) {
            result = action.a();
        }
        return result;
    }

    /**
     * Null when the player directory can't be resolved or neither the file nor its backup gives
     * JSON; no lock is taken.
     */
    public final JSONObject readPlayerJson(String email, String playerId, String name) {
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        V1.i_2.e(name, "name");
        File f = getPlayerFile(email, playerId, name);
        if (f == null) {
            return null;
        }
        return readJsonOrBackup(f);
    }

    /** The player's JSON file, under the name the Dragon Valley scheduler reads. */
    public final JSONObject loadCachedFile(String email, String playerId, String name) {
        return this.readPlayerJson(email, playerId, name);
    }

    /** A ui/ JSON file, under the name the farmer gate reads. */
    public final JSONObject readJson(String name) {
        return this.readUiJson(name);
    }

    /** Updates a ui/ JSON file, under the name the farmer gate writes. */
    public final void writeJson(String name, U1.c_2 updater) {
        this.updateUiJson(name, updater);
    }

    /** A ui/ JSON file (null when missing), under the name the tasks gate reads. */
    public final JSONObject loadJsonNullable(String name) {
        return this.readUiJson(name);
    }

    /** Updates a ui/ JSON file, under the name the tasks gate writes. */
    public final void saveJson(String name, U1.c_2 updater) {
        this.updateUiJson(name, updater);
    }

    /**
     * Reads ui/name with no lock and no .bak fallback, and creates ui through getUiDir even when
     * only reading.
     */
    public final JSONObject readUiJson(String name) {
        return BotDataUtils.readJsonFile(new File(getUiDir(), name));
    }

    /**
     * The .bak sibling is tried only when the file exists but BotDataUtils.readJsonFile returns
     * null; when the file itself is missing the result is null even if a backup exists.
     */
    public static JSONObject readJsonOrBackup(File f) {
        JSONObject jsonFile = BotDataUtils.readJsonFile(f);
        if (jsonFile != null) {
            return jsonFile;
        }
        if (!f.isFile()) {
            return null;
        }
        File parentFile = f.getParentFile();
        return BotDataUtils.readJsonFile(new File(parentFile, StringUtils.withSuffix(f.getName(), ".bak")));
    }

    /**
     * Returns false without side effects when the player directory can't be resolved, true after
     * the write; any throwable is passed on unchecked.
     */
    public final boolean updatePlayerJson(String email, String playerId, String name, U1.c_2 updater) {
        try {
            V1.i_2.e(email, "email");
            V1.i_2.e(playerId, "playerId");
            V1.i_2.e(name, "name");
            File playerDir = getPlayerDir(email, playerId);
            if (playerDir == null) {
                return false;
            }
            File file = new File(playerDir, name);
            // The read, the update and the write share one lock, so concurrent updates of the same
            // path in this store are applied one after another rather than lost.
            synchronized (getLock(file)) {
                JSONObject json = readJsonOrBackup(file);
                if (json == null) {
                    // A missing or unreadable file starts from an empty object, so the updater
                    // always receives a non-null JSONObject.
                    json = new JSONObject();
                }
                // The updater runs before any directory or file is written, so a throwing updater
                // leaves the disk unchanged.
                updater.h(json);
                playerDir.mkdirs();
                if (file.isFile()) {
                    try {
                        // Any throwable from this .bak step is swallowed so the main write still
                        // happens.
                        S1.l_2.R0(file, new File(playerDir, name.concat(".bak")), true);
                    } catch (Throwable th) {
                        kotlin.ResultKt.createFailure(th);
                    }
                }
                // Written pretty-printed with an indent of 2.
                String text = json.toString(2);
                V1.i_2.d(text, "toString(...)");
                BotDataUtils.writeText(file, text);
            }
            return true;
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Same locked read, update and write as updatePlayerJson, but for ui/name, with no .bak step
     * on either read or write.
     */
    public final void updateUiJson(String name, U1.c_2 updater) {
        try {
            File file = new File(getUiDir(), name);
            synchronized (getLock(file)) {
                JSONObject json = BotDataUtils.readJsonFile(file);
                if (json == null) {
                    json = new JSONObject();
                }
                updater.h(json);
                String text = json.toString(2);
                V1.i_2.d(text, "toString(...)");
                BotDataUtils.writeText(file, text);
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    public final void setExtra(String email, String playerId, String key, String value) {
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        // A blank key or value returns without writing, so a key can't be set to an empty value
        // through here.
        if (StringUtils.anyBlank(key, "key", value, "value", key)) {
            return;
        }
        File playerDir = getPlayerDir(email, playerId);
        if (playerDir == null) {
            return;
        }
        File file = new File(playerDir, "extra.csv");
        // The extra.csv lock covers directory creation and the full rewrite; readExtras and
        // getExtra read without it.
        synchronized (getLock(file)) {
            playerDir.mkdirs();
            upsertCsvRow(file, key, value);
        }
    }

    public final void setExtraFlag(String email, String playerId, String key, boolean enabled) {
        V1.i_2.e(email, "email");
        V1.i_2.e(playerId, "playerId");
        V1.i_2.e(key, "key");
        // "1" and "0" are among the texts isFlagEnabled recognises, so the flag reads back as
        // written.
        setExtra(email, playerId, key, enabled ? "1" : "0");
    }

    public final String getOrSetExtra(String email, String playerId, String key, String value) {
        V1.i_2.e(email, "email");
        // A blank player id or key returns "" without touching disk; value itself is not checked.
        if (StringUtils.anyBlank(playerId, "playerId", key, "key", key)) {
            return "";
        }
        File playerDir = getPlayerDir(email, playerId);
        if (playerDir == null) {
            return "";
        }
        File file = new File(playerDir, "extra.csv");
        // The lookup and the write share one lock, so of two concurrent callers for the same key
        // only the first writes and the second gets that stored value.
        synchronized (getLock(file)) {
            Object match = null;
            Iterator it = BotDataUtils.readUniqueKeyValues(file).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object row = it.next();
                String rowKey = (String) ((LinkedHashMap) row).get("key");
                if (rowKey == null) {
                    rowKey = "";
                }
                // Row keys are matched ignoring case after passing through d2.l_2.a1.
                if (d2.l_2.a1(rowKey).toString().equalsIgnoreCase(key)) {
                    match = row;
                    break;
                }
            }
            LinkedHashMap linkedHashMap = (LinkedHashMap) match;
            String existing = linkedHashMap != null ? (String) linkedHashMap.get("value") : null;
            if (existing == null) {
                existing = "";
            }
            // An existing row with an empty value counts as absent and is overwritten, e.g. a
            // stored "token," row gets the new value.
            if (existing.length() > 0) {
                return existing;
            }
            playerDir.mkdirs();
            upsertCsvRow(file, key, value);
            return value;
        }
    }

    /**
     * Reads all rows, sets the value of the first row whose key equals key ignoring case, or
     * appends a new row, then rewrites the whole file. It takes no lock itself; both callers in
     * this class invoke it inside the file's lock.
     */
    public static void upsertCsvRow(File file, String key, String value) {
        ArrayList rows = BotDataUtils.readUniqueKeyValues(file);
        Iterator it = rows.iterator();
        Object match = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object row = it.next();
            LinkedHashMap linkedHashMap = (LinkedHashMap) row;
            String rowKey = (String) linkedHashMap.get("key");
            if (rowKey == null) {
                rowKey = "";
            }
            if (rowKey.equalsIgnoreCase(key)) {
                match = row;
                break;
            }
        }
        LinkedHashMap map = (LinkedHashMap) match;
        if (map != null) {
            // The row keeps its stored key spelling: with a row Mode,a, upserting mode=b writes
            // the file as key,value then Mode,b.
            map.put("value", value);
        } else {
            rows.add(I1.D_2.B0(new H1.h_2("key", key), new H1.h_2("value", value)));
        }
        StringBuilder builder = new StringBuilder();
        // The header is always rewritten first, then every row with both fields passed through
        // csvEscape.
        builder.append("key,value\n");
        Iterator it2 = rows.iterator();
        while (it2.hasNext()) {
            LinkedHashMap row = (LinkedHashMap) it2.next();
            builder.append(BotDataUtils.csvEscape((String) row.get("key")));
            builder.append(',');
            builder.append(BotDataUtils.csvEscape((String) row.get("value")));
            builder.append('\n');
        }
        String sb = builder.toString();
        V1.i_2.d(sb, "toString(...)");
        BotDataUtils.writeText(file, sb);
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original throwable, checked or not, leave unchanged; callers
        // write throw rethrow(e) so the compiler sees that branch end.
        throw (T) thrown;
    }
}
