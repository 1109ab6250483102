/*
 * Manages per-server mark files under a UI folder. refreshUiFiles chooses, by the scope's ordinal,
 * which server ids to pass to KvkMarkStore.resetMarks. scanMarkCounts lists the kvk_marks
 * subfolder, takes a server id from each file name that fits kvkFilePattern and adds up
 * countEntries per id. A negative current server id is turned into 0 before use.
 */
package app.kvk2;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.TreeMap;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class KvkUiFiles {
    /**
     * Pattern of s, one or more digits, an underscore, zone or sites and .txt, ignoring case;
     * group 1 holds the digits, so s12_zone.txt and S12_SITES.TXT both yield 12.
     */
    public static final d2.i_2 kvkFilePattern = new d2.i_2("^s(\\d+)_(zone|sites)\\.txt$", kotlin.text.RegexOption.IGNORE_CASE);

    public static final G.l0_2 kvkZoneCount = G.d.P(0);

    public static final G.l0_2 kvkSiteCount = G.d.P(0);

    /**
     * scope must be non-null because ordinal() is called on it without a check, and an ordinal
     * outside 0 to 2 throws NoWhenBranchMatchedException.
     */
    public static final void refreshUiFiles(File uiDir, KvkScope scope, int currentServerId, TreeMap marks) {
        Intrinsics.checkNotNullParameter(uiDir, "uiDir");
        switch (scope.ordinal()) {
            // Ordinal 0 resets nothing.
            case 0: {
                break;
            }
            case 1: {
                G.l0_2 revision = KvkMarkStore.revision;
                // Resets only the current server; a negative id such as -1 is turned into 0.
                KvkMarkStore.resetMarks(uiDir, currentServerId >= 0 ? currentServerId : 0);
                break;
            }
            case 2: {
                // Ids come from the keys of marks, the clamped current id and 0, as passed through
                // the helper calls; after distinct and sorted, each id is handled once, in
                // ascending order.
                Iterator serverIds = CollectionsKt.sorted(CollectionsKt.distinct(I1.K_2.Q0(I1.K_2.Q0(marks.keySet(), currentServerId >= 0 ? currentServerId : 0), 0))).iterator();
                while (serverIds.hasNext()) {
                    int serverId = ((Number) serverIds.next()).intValue();
                    if (serverId > 0) {
                        KvkMarkStore.resetMarks(uiDir, serverId);
                    } else {
                        // A non-positive id is reset as 0, and only when kvk_zone.txt or
                        // kvk_sites.txt exists as a regular file directly in uiDir.
                        final File zoneFile = new File(uiDir, "kvk_zone.txt");
                        boolean zoneOk = zoneFile.isFile() || new File(uiDir, "kvk_sites.txt").isFile();
                        if (zoneOk) {
                            KvkMarkStore.resetMarks(uiDir, 0);
                        }
                    }
                }
                break;
            }
            default: {
                throw new kotlin.NoWhenBranchMatchedException();
            }
        }
    }

    /**
     * Counts the distinct non-empty ';'-separated entries, ignoring a leading BOM.
     */
    public static final int countEntries(String content) {
        final String text = StringsKt.removePrefix(content, "\ufeff");
        final char[] separators = new char[]{';'};
        Iterable parts = d2.l_2.Q0(text, separators);
        ArrayList trimmed = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (Object part : parts) {
            A.q_2.t((String) part, trimmed);
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object entry : trimmed) {
            // Zero-length strings are dropped here, so input with no entries gives 0.
            if (((String) entry).length() > 0) {
                nonEmpty.add(entry);
            }
        }
        // distinct compares exact strings, so a and A count as two entries.
        return CollectionsKt.distinct(nonEmpty).size();
    }

    /**
     * Sums the mark entries per server id found in the kvk_marks folder.
     */
    public static final TreeMap scanMarkCounts(File uiDir) {
        Intrinsics.checkNotNullParameter(uiDir, "uiDir");
        TreeMap counts = new TreeMap();
        File markDir = new File(uiDir, "kvk_marks");
        // listFiles returns null when kvk_marks is missing or is not a directory, and the method
        // then returns an empty map.
        File[] files = markDir.listFiles();
        if (files != null) {
            for (File file : files) {
                String name = file.getName();
                Intrinsics.checkNotNullExpressionValue(name, "getName(...)");
                // Surrounding whitespace in the file name is trimmed before matching.
                String text = StringsKt.trim(name).toString();
                d2.f match = kvkFilePattern.b(text, 0);
                String sidText;
                Integer sid;
                int sidInt;
                // No match, no digits in group 1, or a number too large for an int gives 0, and
                // files with id 0 are skipped below.
                if (match != null && (sidText = (String) ((I1.H_2) match.getGroupValues()).get(1)) != null && (sid = StringsKt.toIntOrNull(sidText)) != null) {
                    sidInt = sid;
                } else {
                    sidInt = 0;
                }
                if (sidInt > 0 && file.isFile()) {
                    Object result;
                    try {
                        result = countEntries(FilesKt.readText(file, kotlin.text.Charsets.UTF_8));
                    } catch (Throwable failure) {
                        result = j0.c_2.N(failure);
                    }
                    // A failure while reading or counting is treated as 0 entries, so the file
                    // adds nothing and the loop goes on.
                    if (result instanceof kotlin.Result.Failure) {
                        result = 0;
                    }
                    int count = ((Number) result).intValue();
                    // Zero counts are not stored, so a server whose files are all empty gets no
                    // key; s7_zone.txt with 3 entries and s7_sites.txt with 2 give 7 mapped to 5.
                    if (count > 0) {
                        Integer prev = (Integer) counts.get(sidInt);
                        counts.put(sidInt, (prev != null ? prev.intValue() : 0) + count);
                    }
                }
            }
        }
        return counts;
    }
}
