/*
 * Decides when a KvK match has ended and clears the assignments left over from the previous one.
 * readMatchEnd loads the tracked match, its row count and the list of ended matches from
 * kvk_match_end.json in the UI folder, and writeMatchEnd writes the same keys back. nextMatchState
 * compares that state with the assignment document and a clock, then returns a KvkStep that may
 * name an ended match. clearPreviousKvk clears war slots, building bindings and rosters and counts
 * them in a KvkTotals, which buildEndNotice turns into a Russian status line.
 */
package app.kvk2;

import app.farm.FarmJsonParser;
import app.farm.SlotConfig;
import app.farm.SlotEditHistory;
import app.farm.WarUtils;
import app.kvk.CharacterResetDialogKt;
import app.license.BotDataUtils;
import app.license.ProfileEntry;
import app.license.PlayerStore;
import app.ui.ComposeUtils;
import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.ResultKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;
import org.json.JSONObject;

public abstract class KvkMatchState {
    public static final G.l0_2 zeroCountA = G.d.P(0);
    public static final G.o0 falseFlow = G.d.R(Boolean.FALSE, G.Z_2.i);
    public static final G.l0_2 zeroCountB = G.d.P(0);
    public static final Object lock = new Object();
    /**
     * Matches a whole file name such as s12_bind.txt in any letter case; group 1 holds the server
     * digits.
     */
    public static final d2.i_2 bindFilePattern = new d2.i_2("^s(\\d+)_bind\\.txt$", kotlin.text.RegexOption.IGNORE_CASE);

    /**
     * Returns counts per category: squads from cleared war slots, binds from reset bindings,
     * storeRows as given but raised to at least 0, and rosters from KvkRosterFiles.clearAll. When
     * clearSlots is false, no slots are touched, squads stays 0 and the totals are marked as slots
     * kept.
     */
    public static KvkTotals clearPreviousKvk(PlayerStore files, File uiDir, List profiles, int storeRows, boolean clearSlots) {
        Intrinsics.checkNotNullParameter(files, "files");
        Intrinsics.checkNotNullParameter(uiDir, "uiDir");
        int squads;
        if (clearSlots) {
            ArrayList named = new ArrayList<>();
            Iterator iterator = profiles.iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (!StringsKt.isBlank(((ProfileEntry) item).name)) {
                    named.add(item);
                }
            }
            // Each profile name is processed once, compared after trimming.
            HashSet seenNames = new HashSet<>();
            ArrayList distinct = new ArrayList<>();
            for (Object item : named) {
                if (seenNames.add(StringsKt.trim(((ProfileEntry) item).name).toString())) {
                    distinct.add(item);
                }
            }
            squads = 0;
            for (ProfileEntry entry : (ArrayList<ProfileEntry>) distinct) {
                Object slots;
                try {
                    slots = FarmJsonParser.readSlots(files.fileFor(entry.profile, entry.name, "farm_slots.json"));
                } catch (Throwable e) {
                    slots = ResultKt.createFailure(e);
                }
                // A read failure for one profile does not stop the loop; the failure is replaced
                // by I1.y_2.d, which is then read as that profile's slot map.
                if (slots instanceof kotlin.Result.Failure) {
                    slots = I1.y_2.d;
                }
                Map map = (Map) slots;
                LinkedHashMap warSlots = new LinkedHashMap<>();
                for (Map.Entry slot : (Set<Map.Entry>) map.entrySet()) {
                    // Only slots with a non-negative index whose trimmed name WarUtils.isWarSlot
                    // accepts are cleared; the profile's other slots stay as they are.
                    if (((Number) slot.getKey()).intValue() >= 0) {
                        if (WarUtils.isWarSlot(StringsKt.trim(((SlotConfig) slot.getValue()).name).toString())) {
                            warSlots.put(slot.getKey(), slot.getValue());
                        }
                    }
                }
                Collection keys = (Collection) warSlots.keySet();
                // clearSlots runs only when at least one war slot was found, and its return value
                // is added to squads.
                if (!keys.isEmpty()) {
                    squads += SlotEditHistory.INSTANCE.clearSlots(files, entry.profile, entry.name, keys);
                }
            }
        } else {
            squads = 0;
        }
        // File.list returns null when kvk_marks is missing or is not a directory, so that case
        // yields no servers instead of failing.
        String[] markNames = new File(uiDir, "kvk_marks").list();
        Iterable markList;
        if (markNames != null) {
            markList = ArraysKt.asList(markNames);
        } else {
            markList = null;
        }
        Iterable marks = markList == null ? EmptyList.INSTANCE : markList;
        ArrayList servers = new ArrayList<>();
        for (String name : (Iterable<String>) marks) {
            Intrinsics.checkNotNull(name);
            String trimmed = StringsKt.trim(name).toString();
            d2.f match = bindFilePattern.b(trimmed, 0);
            String digits;
            Number server;
            // A name gives a server only if the pattern matches and group 1 parses as a positive
            // int: s12_bind.txt gives 12, while s0_bind.txt and names that do not match are
            // skipped.
            if (match == null || (digits = (String) ((I1.H_2) match.getGroupValues()).get(1)) == null || (server = StringsKt.toIntOrNull(digits)) == null
                    || server.intValue() <= 0) {
                server = null;
            }
            if (server != null) {
                servers.add(server);
            }
        }
        // Duplicates are removed and servers are visited in ascending order, so s012_bind.txt and
        // S12_BIND.TXT together reset server 12 only once.
        Iterator serverIterator = CollectionsKt.sorted(CollectionsKt.distinct(servers)).iterator();
        int binds = 0;
        while (serverIterator.hasNext()) {
            int serverId = ((Number) serverIterator.next()).intValue();
            Map bindMap = KvkMarkStore.loadBindings(uiDir, serverId);
            for (String key : (Set<String>) bindMap.keySet()) {
                // Each loaded key is passed to setBinding with an empty value, and binds then
                // grows by the full size of the loaded map.
                KvkMarkStore.setBinding(uiDir, serverId, key, "");
            }
            binds += bindMap.size();
        }
        Object rosters;
        try {
            rosters = KvkRosterFiles.clearAll(uiDir);
        } catch (Throwable e) {
            rosters = ResultKt.createFailure(e);
        }
        Integer none = 0;
        // A failure from clearAll counts as 0 rosters instead of being passed on.
        int rosterCount = ((Number) (rosters instanceof kotlin.Result.Failure ? none : rosters)).intValue();
        return new KvkTotals(!clearSlots, squads, binds, storeRows < 0 ? 0 : storeRows, rosterCount);
    }

    /**
     * True only when the reference has a start date and some entry in the list is the same match
     * by isSameMatch; a reference without a start date never counts as ended.
     */
    public static boolean isAlreadyEnded(List list, KvkMatchRef kvkMatchRef) {
        Intrinsics.checkNotNullParameter(list, "done");
        if (kvkMatchRef.hasStartDate() && !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                if (((KvkMatchRef) it.next()).isSameMatch(kvkMatchRef)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The notice always gives the total from KvkTotals.sum() along with the squads, binds and
     * storeRows counts. The rosters part appears only when rosters is above 0, and the slots-kept
     * remark only when slotsKept is set.
     */
    public static String buildEndNotice(KvkMatchRef kvkMatchRef, KvkTotals kvkTotals) {
        Intrinsics.checkNotNullParameter(kvkMatchRef, "ended");
        String strDescribe = kvkMatchRef.describe();
        int iSum = kvkTotals.sum();
        int rosters = kvkTotals.rosters;
        String rostersPart = rosters > 0 ? ComposeUtils.concat(", участники составов обороны перевалов — ", rosters) : "";
        String slotsPart = kvkTotals.slotsKept ? "; слоты войны отрядов не тронуты — перерыв между матчами не застали" : "";
        StringBuilder sb = new StringBuilder("конец KvK: матч ");
        sb.append(strDescribe);
        sb.append(" завершён — сняты назначения прошлого KvK: ");
        sb.append(iSum);
        sb.append(" (слоты войны отрядов — ");
        sb.append(kvkTotals.squads);
        sb.append(", привязки построек к фермам — ");
        sb.append(kvkTotals.binds);
        sb.append(", захват и защита в хранилище — ");
        sb.append(kvkTotals.storeRows);
        sb.append(rostersPart);
        sb.append("); отметки войны не тронуты");
        sb.append(slotsPart);
        return sb.toString();
    }

    /**
     * A file that is missing or cannot be read or parsed gives an empty state: no tracked match, 0
     * rows, no ended matches, notice 0 and the flag false.
     */
    public static KvkState readMatchEnd(File uiDir) {
        Intrinsics.checkNotNullParameter(uiDir, "uiDir");
        File file = new File(uiDir, "kvk_match_end.json");
        JSONObject json;
        if (file.isFile()) {
            try {
                String text = StringsKt.removePrefix(FilesKt.readText(file, kotlin.text.Charsets.UTF_8), "\ufeff");
                json = new JSONObject(text);
            } catch (Exception e) {
                json = null;
            }
        } else {
            json = null;
        }
        List empty = EmptyList.INSTANCE;
        if (json == null) {
            return new KvkState(null, 0, empty, 0, false);
        }
        Object doneValue;
        // If done is absent, JSON null or not an array, done stays null and the empty list is used
        // further down.
        if (!json.has("done") || (doneValue = json.opt("done")) == null || doneValue.equals(JSONObject.NULL)) {
            doneValue = null;
        }
        JSONArray doneArray;
        if (doneValue instanceof JSONArray) {
            doneArray = (JSONArray) doneValue;
        } else {
            doneArray = null;
        }
        ArrayList done;
        if (doneArray != null) {
            a2.c_2 range = CharacterResetDialogKt.until(0, doneArray.length());
            done = new ArrayList<>();
            a2.d indices = range.iterator();
            while (indices.hasRemaining) {
                JSONObject item = doneArray.optJSONObject(indices.nextInt());
                KvkMatchRef ref;
                if (item != null) {
                    // Each object entry becomes a KvkMatchRef with a trimmed start date and any
                    // negative server raised to 0; non-object entries and entries without a start
                    // date are dropped.
                    int server = JsonFields.toInt(JsonFields.optValue("kvk_server_id", item));
                    if (server < 0) {
                        server = 0;
                    }
                    String start = StringsKt.trim(JsonFields.optString("match_start_date", item)).toString();
                    ref = new KvkMatchRef(start, server);
                } else {
                    ref = null;
                }
                if (ref == null || !ref.hasStartDate()) {
                    ref = null;
                }
                if (ref != null) {
                    done.add(ref);
                }
            }
        } else {
            done = null;
        }
        // I1.n_2.A1 with 20 is applied to the parsed or empty list; nextMatchState makes the same
        // call whenever it adds to done.
        List recent = I1.n_2.A1(20, done != null ? done : empty);
        JSONObject seenJson = JsonFields.optObject("seen", json);
        KvkMatchRef seen;
        if (seenJson != null) {
            int server = JsonFields.toInt(JsonFields.optValue("kvk_server_id", seenJson));
            int serverId = server < 0 ? 0 : server;
            String start = StringsKt.trim(JsonFields.optString("match_start_date", seenJson)).toString();
            seen = new KvkMatchRef(start, serverId);
        } else {
            seen = null;
        }
        KvkMatchRef seenRef = seen != null && seen.hasStartDate() ? seen : null;
        int rows = JsonFields.toInt(JsonFields.optValue("seen_rows", json));
        int seenRows = rows < 0 ? 0 : rows;
        int noticeValue = JsonFields.toInt(JsonFields.optValue("notice", json));
        int notice = noticeValue < 0 ? 0 : noticeValue;
        boolean slotsKept = JsonFields.optFlag("notice_slots_kept", json);
        return new KvkState(seenRef, seenRows, recent, notice, slotsKept);
    }

    /**
     * Returns the new state along with a pending-since time, any ended match with its rows, and a
     * final flag that is set only when a tracked match times out. When the document has a current
     * match, a different tracked match ends at once. Without a current match, a tracked match ends
     * only after 30 seconds of pending time.
     */
    public static KvkStep nextMatchState(KvkState kvkState, long pendingSince, KvkAssignDoc kvkAssignDoc, long now) {
        KvkMatchRef resolved = null;
        KvkMatchRef current = kvkAssignDoc.current;
        if (current == null || !current.hasStartDate()) {
            current = null;
        }
        KvkMatchRef match = kvkAssignDoc.match;
        if (!match.hasStartDate()) {
            match = null;
        }
        KvkMatchRef seen = kvkState.seen;
        if (seen == null || !seen.hasStartDate()) {
            seen = null;
        }
        int keptRows = 0;
        int rows = kvkState.seenRows;
        if (rows < 0) {
            rows = 0;
        }
        List done = kvkState.done;
        if (current != null) {
            int endedRows;
            KvkMatchRef ended;
            // A tracked match that differs from the current one ends now. If done does not hold it
            // yet, it is appended and reported as ended with its rows; if done already holds it,
            // nothing is reported and its rows are dropped.
            if (seen != null && !seen.isSameMatch(current)) {
                if (!isAlreadyEnded(done, seen)) {
                    if (!isAlreadyEnded(done, seen)) {
                        done = I1.n_2.A1(20, I1.n_2.s1(done, seen));
                    }
                } else {
                    seen = null;
                    rows = 0;
                }
                endedRows = rows;
                rows = 0;
                ended = seen;
            } else {
                endedRows = 0;
                ended = null;
                resolved = seen;
            }
            // With no tracked match, or one that just ended, the current match becomes the tracked
            // one with 0 kept rows. A tracked match that equals the current one keeps its rows
            // and, if its server is not positive, takes the current match's server: a tracked 0
            // and a current 7 give 7.
            if (resolved == null) {
                resolved = current;
            } else {
                if (resolved.server <= 0) {
                    int server = current.server;
                    if (server > 0) {
                        String start = resolved.start;
                        Intrinsics.checkNotNullParameter(start, "start");
                        resolved = new KvkMatchRef(start, server);
                    }
                }
                keptRows = rows;
            }
            // If the document's match is the tracked one, rows are recounted with countFlagged;
            // otherwise the kept rows carry over.
            int newRows = match != null && match.isSameMatch(resolved) ? kvkAssignDoc.countFlagged() : keptRows;
            return new KvkStep(KvkState.copy(kvkState, resolved, newRows, done, 0, false, 24), 0L, ended, endedRows, false);
        }
        // Without a current match, a document match that has not ended starts being tracked when
        // nothing else is.
        if (seen == null && match != null && !isAlreadyEnded(done, match)) {
            seen = match;
        }
        if (seen != null && match != null && match.isSameMatch(seen)) {
            rows = kvkAssignDoc.countFlagged();
        }
        if (seen != null && !isAlreadyEnded(done, seen)) {
            // The first miss starts the timer at now, raised to at least 1 so that a clock reading
            // of 0 still counts as started on the next call.
            if (pendingSince <= 0L) {
                return new KvkStep(KvkState.copy(kvkState, seen, rows, null, 0, false, 28), Math.max(1L, now), null, 0, false);
            }
            // The match counts as ended only after it has been missing for 30 seconds.
            if (now - pendingSince < 30000L) {
                return new KvkStep(KvkState.copy(kvkState, seen, rows, null, 0, false, 28), pendingSince, null, 0, false);
            }
            // On timeout, tracking is cleared with 0 rows, the match is appended to done and
            // returned as ended with its rows, the timer goes back to 0 and the final flag is
            // true.
            return new KvkStep(KvkState.copy(kvkState, null, 0, isAlreadyEnded(done, seen) ? done : I1.n_2.A1(20, I1.n_2.s1(done, seen)), 0, false, 24), 0L, seen, rows,
                    true);
        }
        return new KvkStep(KvkState.copy(kvkState, null, 0, null, 0, false, 28), 0L, null, 0, false);
    }

    /**
     * A seen match without a start date is written as JSON null, negative counts are written as 0,
     * done entries without a start date are skipped, and the slots-kept flag is stored as 1 or 0.
     */
    public static void writeMatchEnd(File uiDir, KvkState kvkState) {
        try {
            Intrinsics.checkNotNullParameter(uiDir, "uiDir");
            Intrinsics.checkNotNullParameter(kvkState, "s");
            JSONObject json = new JSONObject();
            KvkMatchRef seen = kvkState.seen;
            Object seenValue;
            if (seen != null) {
                if (!seen.hasStartDate()) {
                    seen = null;
                }
                if (seen != null) {
                    seenValue = seen.toJson();
                } else {
                    seenValue = JSONObject.NULL;
                }
            } else {
                seenValue = JSONObject.NULL;
            }
            JSONObject withSeen = json.put("seen", seenValue);
            int rows = kvkState.seenRows;
            JSONObject withRows = withSeen.put("seen_rows", rows < 0 ? 0 : rows);
            JSONArray doneArray = new JSONArray();
            ArrayList valid = new ArrayList<>();
            for (Object item : kvkState.done) {
                if (((KvkMatchRef) item).hasStartDate()) {
                    valid.add(item);
                }
            }
            for (KvkMatchRef ref : (ArrayList<KvkMatchRef>) valid) {
                doneArray.put(ref.toJson());
            }
            JSONObject withDone = withRows.put("done", doneArray);
            int notice = kvkState.notice;
            JSONObject result = withDone.put("notice", notice >= 0 ? notice : 0).put("notice_slots_kept", kvkState.noticeSlotsKept ? 1 : 0);
            // A failure while writing the file is caught here and not passed on; only errors
            // raised while building the JSON reach the outer rethrow.
            try {
                File file = new File(uiDir, "kvk_match_end.json");
                String text = result.toString(1);
                Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
                BotDataUtils.writeText(file, text);
            } catch (Throwable e) {
                ResultKt.createFailure(e);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable propagates unchanged. The
        // method never returns, and the throw at the call site only satisfies the compiler.
        throw (T) thrown;
    }
}
