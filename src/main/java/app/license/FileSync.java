/*
 * Reconciles player records that share a player id and copies a player's data between the
 * per-email folders that a PlayerStore finds. resolveDuplicates groups entries by trimmed,
 * lowercased playerId and splits groups by server number. It keeps one winner per group and folds
 * the other entries' missing fields and emails into it. syncPlayers then uses each record's
 * aliases as source folders, calling syncDirectory and syncReports to copy into the record's own
 * email folder through copyFile. Keys added to the static inProgressKeys set are never removed
 * here, so a repeated player, alias and email combination is skipped on later calls.
 */
package app.license;

import app.bootstrap.CallbackDispatcher;
import collections.ArrayUtils;
import collections.CollectionUtils;
import collections.CollectionUtils2;
import kotlin.collections.IndexedValue;
import collections.ListUtils;
import collections.MapSizing;
import collections.MapUtils;
import collections.SetUtils;
import io.Files;
import numbers.IntParser;
import app.text.NumberParser2;
import text.StringUtils;
import tuples.Pair;
import app.farm.AppUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Merges duplicate player entries and copies player files between email folders.
 */
public abstract class FileSync {

    /**
     * Dedup keys of player, alias and destination email already handled by syncPlayers; it is
     * accessed under a lock on the set itself.
     */
    public static final HashSet inProgressKeys;
    /**
     * File-name endings that syncDirectory never copies.
     */
    public static final List ignoredSuffixes;
    /**
     * Lowercased names that syncDirectory copies only when absent from the target, never
     * overwriting an existing file.
     */
    public static final Set dataFileNames;

    /**
     * Returns true only when the source was read and written. Any Throwable, such as a missing
     * source or a failed write, gives false instead of propagating. The whole file is held in
     * memory, and missing parent folders are created before writeBytesAtomic.
     */
    public static boolean copyFile(File source, File target) {
        boolean bool;
        try {
            byte[] bytes = Files.readBytes(source);
            File parentFile = target.getParentFile();
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            BotDataUtils.writeBytesAtomic(target, bytes);
            bool = true;
        } catch (Throwable th) {
            bool = false;
        }
        return bool;
    }

    public static List<GameCharacter> resolveDuplicates(PlayerStore chars, ArrayList<GameCharacter> list) {
        List<GameCharacter> inputList;
        // Fast path: if no two non-blank ids are equal after trim and lowercase, the caller's own
        // list object is returned.
        if (!hasDuplicateKeys(list)) {
            return list;
        }
        HashMap mailCache = new HashMap();
        // mailStatus is called with an email and must return a MailInfo; privsDisabled is called
        // with an email and a player id and must return a Boolean. Both are used only to rank
        // duplicates below.
        DispatchTask mailStatus = new DispatchTask(mailCache, 0, chars);
        CallbackDispatcher privsDisabled = new CallbackDispatcher(1, chars);
        if (list.size() < 2 || !hasDuplicateKeys(list)) {
            inputList = list;
        } else {
            HashMap replacement = new HashMap();
            HashSet skip = new HashSet();

            ArrayList dups = new ArrayList();
            // Each entry keeps its original list index through IndexedValue; that index later
            // marks the winner's slot and the slots to drop.
            for (Object element : CollectionUtils.withIndex(list)) {
                IndexedValue gc = (IndexedValue) element;
                if (!StringUtils.isBlank(((GameCharacter) gc.getValue()).playerId)) {
                    dups.add(element);
                }
            }

            // LinkedHashMap keeps groups in first-seen order; blank ids were excluded above, so
            // they are never merged.
            LinkedHashMap byKey = new LinkedHashMap();
            for (Object element : dups) {
                IndexedValue gc = (IndexedValue) element;
                String key = StringUtils.trim(((GameCharacter) gc.getValue()).playerId).toString().toLowerCase(Locale.ROOT);
                Object existing = byKey.get(key);
                if (existing == null) {
                    existing = new ArrayList();
                    byKey.put(key, existing);
                }
                ((List) existing).add(element);
            }
            Iterable groups = byKey.values();
            ArrayList multiGroups = new ArrayList();
            for (Object p0 : groups) {
                if (((List) p0).size() > 1) {
                    multiGroups.add(p0);
                }
            }
            Iterator iter = multiGroups.iterator();
            while (iter.hasNext()) {
                List group = (List) iter.next();
                ArrayList servers = new ArrayList(CollectionUtils2.collectionSizeOrDefault(group, 10));
                for (IndexedValue loc : (Iterable<IndexedValue>) group) {
                    servers.add(Integer.valueOf(rankOf((GameCharacter) loc.getValue())));
                }
                ArrayList positiveRanks = new ArrayList();
                for (Object rank : servers) {
                    if (((Number) rank).intValue() > 0) {
                        positiveRanks.add(rank);
                    }
                }
                List sorted = CollectionUtils.sorted(CollectionUtils.distinct(positiveRanks));
                List subGroups;
                // With zero or one distinct positive server, the whole group stays one set; for
                // example, servers "7", "7" and "" form a single group.
                if (sorted.size() <= 1) {
                    subGroups = AppUtils.singletonListOf(group);
                } else {
                    // Split the group by server rank; entries without a rank join the lowest one
                    int capacity = MapSizing.mapCapacity(CollectionUtils2.collectionSizeOrDefault(sorted, 10));
                    Map byRank = new LinkedHashMap(capacity < 16 ? 16 : capacity);
                    for (Object rank : sorted) {
                        byRank.put(rank, new ArrayList());
                    }
                    for (IndexedValue loc : (Iterable<IndexedValue>) group) {
                        int rank = rankOf((GameCharacter) loc.getValue());
                        // For server values "0", "5" and "3", sorted is [3, 5]. The "0" entry
                        // joins the 3 bucket, giving buckets [0-entry, 3-entry] and [5-entry]. The
                        // single-entry 5 bucket is then filtered out and left untouched.
                        int key = rank > 0 ? rank : ((Number) sorted.get(0)).intValue();
                        ((Collection) MapUtils.getValue(key, byRank)).add(loc);
                    }
                    ArrayList buckets = new ArrayList(CollectionUtils2.collectionSizeOrDefault(sorted, 10));
                    for (Object rank : sorted) {
                        buckets.add((ArrayList) MapUtils.getValue(Integer.valueOf(((Number) rank).intValue()), byRank));
                    }
                    subGroups = buckets;
                }
                ArrayList multiSubGroups = new ArrayList();
                for (Object p1 : subGroups) {
                    if (((List) p1).size() > 1) {
                        multiSubGroups.add(p1);
                    }
                }
                for (List subGroup : (ArrayList<List>) multiSubGroups) {
                    // Pick the entry whose mail is healthy, expires latest, has the flag set, then by email
                    Object newer = subGroup.get(0);
                    for (IndexedValue loc : (List<IndexedValue>) CollectionUtils.drop(1, subGroup)) {
                        GameCharacter alt = (GameCharacter) loc.getValue();
                        GameCharacter chAtCity = (GameCharacter) ((IndexedValue) newer).getValue();
                        String altEmail = alt.email;
                        MailInfo mailA = (MailInfo) mailStatus.invoke(altEmail);
                        String currentEmail = chAtCity.email;
                        MailInfo mailB = (MailInfo) mailStatus.invoke(currentEmail);
                        // cmp below zero means alt beats the current best. Each rule starts from
                        // -1 and sets 1 when alt loses. Healthy beats unhealthy, then the later
                        // expirySec wins, then a true flag beats false. On a full tie cmp is 0 and
                        // the earlier entry stays best.
                        int cmp = -1;
                        if (mailA.healthy != mailB.healthy) {
                            if (!mailA.healthy) {
                                cmp = 1;
                            }
                        } else if (mailA.expirySec != mailB.expirySec) {
                            if (mailA.expirySec <= mailB.expirySec) {
                                cmp = 1;
                            }
                        } else {
                            boolean altFlag = (Boolean) privsDisabled.dispatch(altEmail, alt.playerId);
                            if (altFlag == ((Boolean) privsDisabled.dispatch(currentEmail, chAtCity.playerId)).booleanValue()) {
                                // Lowercased emails decide next, with a case-sensitive compare as
                                // the last tie-break. For example, with equal health, expiry and
                                // flags, A@x beats b@x because "a@x" sorts before "b@x".
                                String lowerA = altEmail.toLowerCase(Locale.ROOT);
                                String lowerB = currentEmail.toLowerCase(Locale.ROOT);
                                cmp = lowerA.compareTo(lowerB);
                                if (cmp == 0) {
                                    cmp = altEmail.compareTo(currentEmail);
                                }
                            } else if (!altFlag) {
                                cmp = 1;
                            }
                        }
                        if (cmp < 0) {
                            newer = loc;
                        }
                    }
                    IndexedValue best = (IndexedValue) newer;
                    Object merged = best.getValue();
                    ArrayList aliasAdditions = new ArrayList();
                    // Every other member's index goes into skip, and only bestIndex gets a
                    // replacement, so the winner keeps its original position in the list.
                    int bestIndex = best.getIndex();
                    for (Object element : subGroup) {
                        IndexedValue item = (IndexedValue) element;
                        int idx = item.getIndex();
                        if (idx == bestIndex) {
                            continue;
                        }
                        skip.add(idx);
                        GameCharacter other = (GameCharacter) item.getValue();
                        // Each other member's trimmed email is collected once, unless it is empty
                        // or equals the winner's email ignoring case; these become the winner's
                        // aliases.
                        String option = StringUtils.trim(other.email).toString();
                        if (option.length() > 0
                                && !option.equalsIgnoreCase(StringUtils.trim(((GameCharacter) best.getValue()).email).toString())) {
                            boolean known = false;
                            for (Object alias : aliasAdditions) {
                                if (NumberParser2.textEquals((String) alias, option)) {
                                    known = true;
                                    break;
                                }
                            }
                            if (!known) {
                                aliasAdditions.add(option);
                            }
                        }
                        GameCharacter acc = (GameCharacter) merged;
                        // Gaps are filled from the other members in group order, and each check
                        // sees the value already filled, so the first member that has a positive
                        // server, a positive castle or a non-blank power supplies it.
                        if (rankOf(acc) <= 0 && rankOf(other) > 0) {
                            acc = GameCharacter.copy(acc, null, other.serverId, 0, null, null, 503);
                        }
                        merged = acc;
                        if (acc.castle <= 0) {
                            int castle = other.castle;
                            if (castle > 0) {
                                acc = GameCharacter.copy(acc, null, null, castle, null, null, 495);
                                merged = acc;
                            }
                        }
                        if (StringUtils.isBlank(acc.power) && !StringUtils.isBlank(other.power)) {
                            acc = GameCharacter.copy(acc, null, null, 0, other.power, null, 479);
                            merged = acc;
                        }
                        // A name counts as missing when it is blank or equals the placeholder "ID
                        // " plus the player id; only then is the other member's real name taken.
                        String accName = acc.name;
                        if (!StringUtils.isBlank(accName) && !accName.equals("ID " + acc.playerId)) {
                            continue;
                        }
                        String otherName = other.name;
                        if (!StringUtils.isBlank(otherName) && !Objects.equals(otherName, "ID " + other.playerId)) {
                            merged = GameCharacter.copy(acc, other.name, null, 0, null, null, 507);
                        }
                    }
                    replacement.put(bestIndex, GameCharacter.copy((GameCharacter) merged, null, null, 0, null, aliasAdditions, 255));
                }
            }
            // Rebuilds the list in original order: skipped entries are dropped and each winner's
            // slot gets its merged copy. For example, [A0, B, A1] with A1 winning becomes [B,
            // A1'].
            ArrayList filtered = new ArrayList();
            for (Object element : CollectionUtils.withIndex(list)) {
                IndexedValue sg = (IndexedValue) element;
                if (!skip.contains(sg.getIndex())) {
                    filtered.add(element);
                }
            }
            ArrayList result = new ArrayList(CollectionUtils2.collectionSizeOrDefault(filtered, 10));
            for (Object element : filtered) {
                IndexedValue pg = (IndexedValue) element;
                GameCharacter winner = (GameCharacter) replacement.get(pg.getIndex());
                if (winner == null) {
                    winner = (GameCharacter) pg.getValue();
                }
                result.add(winner);
            }
            inputList = result;
        }
        return inputList;
    }

    /**
     * Recursively copies regular files from src into target, mirroring subfolders, and returns how
     * many files were created or updated. A src that is not a directory, or cannot be listed,
     * yields 0.
     */
    public static int syncDirectory(File src, File target) {
        if (!src.isDirectory()) {
            return 0;
        }
        Object[] entries = src.listFiles();
        int total;
        if (entries != null) {
            NameComparator comparator = new NameComparator(1);
            if (entries.length != 0) {
                // Sorts a copy of the listing with NameComparator, so entries are visited in that
                // order rather than in listing order.
                entries = Arrays.copyOf(entries, entries.length);
                if (entries.length > 1) {
                    Arrays.sort(entries, comparator);
                }
            }
            Iterator iterator = ArrayUtils.asList(entries).iterator();
            total = 0;
            nextEntry:
            while (iterator.hasNext()) {
                File entry = (File) iterator.next();
                String name = entry.getName();
                if (entry.isDirectory()) {
                    total += syncDirectory(entry, new File(target, name));
                    continue;
                }
                // Names containing .corrupt- or .tmp, or ending in an ignored suffix, are skipped
                // before any file is touched.
                if (name.length() == 0 || StringUtils.contains(name, ".corrupt-", true)
                        || StringUtils.contains(name, ".tmp", true)) {
                    continue;
                }
                for (Object suffix : ignoredSuffixes) {
                    if (NumberParser2.endsWith(name, (String) suffix, true)) {
                        continue nextEntry;
                    }
                }
                File dstFile = new File(target, name);
                // A file missing from the target is always copied, and it counts once when the
                // copy succeeds.
                if (!dstFile.isFile()) {
                    if (!copyFile(entry, dstFile)) {
                        continue;
                    }
                } else {
                    if (name.equalsIgnoreCase("extra.csv")) {
                        // Merge key/value rows; existing values are only replaced when the source is newer
                        ArrayList sourceRows = BotDataUtils.readCsv(entry);
                        if (sourceRows.isEmpty()) {
                            continue;
                        }
                        // Modification times are compared once. For keys present on both sides the
                        // source value wins only when the source file is strictly newer, while
                        // keys new to the target are appended regardless of age.
                        boolean sourceNewer = entry.lastModified() > dstFile.lastModified();
                        ArrayList targetRows = BotDataUtils.readCsv(dstFile);
                        HashMap rowsByKey = new HashMap();
                        for (LinkedHashMap row : (ArrayList<LinkedHashMap>) targetRows) {
                            String key = (String) row.get("key");
                            if (key == null) {
                                key = "";
                            }
                            // Keys match case-insensitively and a row without a key is stored
                            // under the empty key. A later target row with the same lowercased key
                            // replaces the earlier one in this lookup.
                            rowsByKey.put(key.toLowerCase(Locale.ROOT), row);
                        }
                        boolean changed = false;
                        for (LinkedHashMap row : (ArrayList<LinkedHashMap>) sourceRows) {
                            String key = (String) row.get("key");
                            if (key == null) {
                                key = "";
                            }
                            String value = (String) row.get("value");
                            if (value == null) {
                                value = "";
                            }
                            LinkedHashMap existing = (LinkedHashMap) rowsByKey.get(key.toLowerCase(Locale.ROOT));
                            if (existing == null) {
                                LinkedHashMap added = MapUtils.linkedMapOf(new Pair("key", key), new Pair("value", value));
                                targetRows.add(added);
                                rowsByKey.put(key.toLowerCase(Locale.ROOT), added);
                            } else {
                                if (!sourceNewer) {
                                    continue;
                                }
                                String current = (String) existing.get("value");
                                if (current == null) {
                                    current = "";
                                }
                                if (current.equals(value)) {
                                    continue;
                                }
                                existing.put("value", value);
                            }
                            changed = true;
                        }
                        if (!changed) {
                            continue;
                        }
                        // The target is rewritten in full, with existing rows first and appended
                        // rows after, and the rewrite counts as one update.
                        StringBuilder builder = new StringBuilder("key,value\n");
                        for (LinkedHashMap row : (ArrayList<LinkedHashMap>) targetRows) {
                            builder.append(BotDataUtils.escapeCsv((String) row.get("key")));
                            builder.append(',');
                            builder.append(BotDataUtils.escapeCsv((String) row.get("value")));
                            builder.append('\n');
                        }
                        BotDataUtils.writeText(dstFile, builder.toString());
                        total++;
                        continue;
                    }
                    String lowerName = name.toLowerCase(Locale.ROOT);
                    // Apart from extra.csv, an existing target is overwritten only for .json files
                    // that are not in dataFileNames, and only when the source's modification time
                    // is strictly later.
                    if (dataFileNames.contains(lowerName) || !NumberParser2.endsWith(name, ".json", true)
                            || entry.lastModified() <= dstFile.lastModified()) {
                        continue;
                    }
                    boolean same;
                    try {
                        // Bytes are compared only when the lengths match; a read exception counts
                        // as different, so copyFile is attempted and its result decides the count.
                        same = entry.length() == dstFile.length()
                                && Arrays.equals(Files.readBytes(entry), Files.readBytes(dstFile));
                    } catch (Throwable th) {
                        same = false;
                    }
                    if (same || !copyFile(entry, dstFile)) {
                        continue;
                    }
                }
                total++;
            }
        } else {
            total = 0;
        }
        return total;
    }

    /**
     * Copies report files for one player from src's mifril/отчет folder to the same relative path
     * under target. It selects regular files whose names start with playerId plus an underscore
     * and end in .csv. Existing targets are never overwritten; the result counts new successful
     * copies and is 0 when the folder cannot be listed.
     */
    public static int syncReports(File src, File target, String playerId) {
        File[] reports = new File(src, "mifril/отчет").listFiles();
        int i0 = 0;
        Iterable matching;
        if (reports != null) {
            ArrayList found = new ArrayList();
            matching = found;
            for (File report : reports) {
                if (report.isFile()) {
                    String name = report.getName();
                    if (NumberParser2.startsWith(name, playerId + "_", false)) {
                        String name1 = report.getName();
                        if (NumberParser2.endsWith(name1, ".csv", false)) {
                            found.add(report);
                        }
                    }
                }
            }
        } else {
            matching = null;
        }

        for (Object element : matching == null ? Collections.emptyList() : matching) {
            File rp = (File) element;
            File dstFile = new File(target, "mifril/отчет/" + rp.getName());
            if (!dstFile.isFile() && copyFile(rp, dstFile)) {
                i0++;
            }
        }
        return i0;
    }

    /**
     * For each record with aliases and a non-blank playerId, copies that player's folder and
     * reports from every alias email folder into the record's own email folder, returning the
     * total number of files copied.
     */
    public static int syncPlayers(PlayerStore chars, List list) {
        try {
            Iterator iterator = list.iterator();
            int total = 0;
            while (iterator.hasNext()) {
                GameCharacter gc = (GameCharacter) iterator.next();
                if (!gc.aliases.isEmpty() && !StringUtils.isBlank(gc.playerId)) {
                    // The id is trimmed but not lowercased, so folder paths use it as written.
                    String pidLower = StringUtils.trim(gc.playerId).toString();
                    File dstEmail = chars.findEmailDir(gc.email);
                    if (dstEmail == null) {
                        continue;
                    }
                    for (String alias : (List<String>) gc.aliases) {
                        String strToLowerCase = alias.toLowerCase(Locale.ROOT);
                        String aliasLower = gc.email.toLowerCase(Locale.ROOT);
                        // For example, id 42, alias Old@x and email new@x give "42|old@x>new@x".
                        // The key is claimed before the source folder is looked up, so an alias
                        // with no folder is not retried on later calls either.
                        String dedupKey = pidLower + "|" + strToLowerCase + ">" + aliasLower;
                        HashSet set = inProgressKeys;
                        boolean addNew;
                        synchronized (set) {
                            addNew = set.add(dedupKey);
                        }
                        if (addNew) {
                            File srcEmail = chars.findEmailDir(alias);
                            if (srcEmail == null
                                    || Objects.equals(srcEmail.getCanonicalPath(), dstEmail.getCanonicalPath())) {
                                continue;
                            }
                            int copied;
                            try {
                                copied = syncDirectory(new File(srcEmail, "players/" + pidLower), new File(dstEmail, "players/" + pidLower))
                                        + syncReports(srcEmail, dstEmail, pidLower);
                            } catch (Throwable th) {
                                copied = 0;
                            }
                            total += copied;
                        }
                    }
                }
            }
            return total;
        } catch (Throwable thrown) {
            // getCanonicalPath can throw IOException. That exception, and any other thrown outside
            // the per-alias try, is rethrown unchanged without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Static initializer
    static {
        HashSet hashSet = new HashSet();
        inProgressKeys = hashSet;
        ignoredSuffixes = ListUtils.listOf(new String[]{".lock", ".tmp", ".bak", ".partial", ".swp", ".sync.tmp", ".dedup.tmp"});
        dataFileNames = SetUtils.setOf(new String[]{"assets.csv", "heroes.csv", "lineups.csv", "entities.csv"});
    }

    /**
     * Parses serverId as an int, and text that does not parse gives 0; callers treat 0 or below as
     * no server.
     */
    public static int rankOf(GameCharacter gc) {
        Integer intOrNull = IntParser.toIntOrNull(gc.serverId);
        return intOrNull != null ? intOrNull.intValue() : 0;
    }

    /**
     * True when at least two entries share a non-blank playerId after trim and lowercase; for
     * example, "AB" and "ab" count as duplicates.
     */
    public static boolean hasDuplicateKeys(ArrayList list) {
        ArrayList dups = new ArrayList();
        for (Object element : list) {
            if (!StringUtils.isBlank(((GameCharacter) element).playerId)) {
                dups.add(element);
            }
        }

        LinkedHashMap byKey = new LinkedHashMap();
        for (Object element : dups) {
            GameCharacter it = (GameCharacter) element;
            String key = StringUtils.trim(it.playerId).toString().toLowerCase(Locale.ROOT);
            Object existing = byKey.get(key);
            if (existing == null) {
                existing = new ArrayList();
                byKey.put(key, existing);
            }
            ((List) existing).add(element);
        }
        if (byKey.isEmpty()) {
            return false;
        }
        Iterator it2 = byKey.entrySet().iterator();
        do {
            if (!it2.hasNext()) {
                return false;
            }
        } while (((List) ((Map.Entry) it2.next()).getValue()).size() <= 1);
        return true;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
