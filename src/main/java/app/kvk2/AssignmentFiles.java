package app.kvk2;

import java.io.File;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

import app.bootstrap.AppComponents;
import app.functional.UnaryFunction;
import app.license.BotDataUtils;
import kotlin.text.Charsets;
import app.text.StringUtils;
import fileio.FileTexts;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.SupervisorKt;

/**
 * The versioned assignment document of one ui directory (kvk_assign_doc.json): the rows of
 * kvk_assign.json with the KvK match they were made for, a version that moves on every put and
 * the time of the last put. No server holds it, so it is kept beside kvk_assign.json.
 */
public final class AssignmentFiles {
    public static final AssignmentFiles INSTANCE = new AssignmentFiles();
    public static final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob((Job) null).plus(Dispatchers.getIO()));
    // The text of the last put that did not save; empty when everything is saved.
    public static final G.o0 pendingState = G.d.R("", G.Z_2.i);
    // Set by each due match-end check; the refresh clears it.
    public static volatile boolean candidates;
    // True once initialize found the ui directory.
    public static volatile boolean enabled;
    // The first read of the document, started by initialize.
    public static volatile Job currentJob;
    public static volatile File uiDir;
    public static volatile KvkAssignDoc doc;

    private AssignmentFiles() {
    }

    public static void initialize(AppComponents components) {
        if (enabled) {
            return;
        }
        uiDir = components.charCache.getUiDir();
        enabled = true;
        if (currentJob == null) {
            currentJob = f2.z_2.t(scope, null, null, new AssignmentRefreshTask(1, null), 3);
        }
    }

    // Reads the document without suspending; the continuation is only the caller's.
    public final Object readAssignments(Continuation completion) {
        File dir = uiDir;
        if (dir == null) {
            return null;
        }
        KvkAssignDoc read = readDoc(dir);
        doc = read;
        return read;
    }

    /**
     * A missing or unreadable document gives version 0 with the rows of kvk_assign.json and no
     * match.
     */
    public static KvkAssignDoc readDoc(File dir) {
        JSONObject json = readJson(dir);
        if (json == null) {
            return new KvkAssignDoc(0, 0L, new KvkMatchRef("", 0), KvkAssignments.loadActive(dir), null);
        }
        JSONObject rows = json.optJSONObject("rows");
        LinkedHashMap parsed = KvkAssignments.parseAssignments(rows == null ? new JSONObject() : rows);
        KvkMatchRef match = readRef(json.optJSONObject("match"));
        return new KvkAssignDoc(json.optInt("version", 0), json.optLong("updated_at", 0L), match == null ? new KvkMatchRef("", 0) : match, parsed,
                readRef(json.optJSONObject("current")));
    }

    private static KvkMatchRef readRef(JSONObject json) {
        if (json == null) {
            return null;
        }
        return new KvkMatchRef(StringUtils.trim(json.optString("match_start_date", "")).toString(), Math.max(json.optInt("kvk_server_id", 0), 0));
    }

    private static JSONObject readJson(File dir) {
        File file = new File(dir, "kvk_assign_doc.json");
        if (!file.isFile()) {
            return null;
        }
        try {
            return new JSONObject(StringUtils.removePrefix(FileTexts.read(file, Charsets.UTF_8), "\uFEFF"));
        } catch (Exception unused) {
            return null;
        }
    }

    /**
     * Before the first edit of a directory the document is seeded from the stored rows that
     * stored hands over, so it starts from what kvk_assign.json held.
     */
    public static void prepare(File dir, Function0 stored) {
        if (readJson(dir) != null) {
            return;
        }
        JSONObject rows = (JSONObject) stored.invoke();
        try {
            put(dir, new JSONObject().put("version", 0).put("updated_at", 0L).put("rows", new JSONObject(rows.toString())));
        } catch (Exception e) {
            pendingState.setValue(String.valueOf(e.getMessage()));
        }
    }

    /**
     * Applies the same update to the pid's row of the document and puts it with the next
     * version. An update that leaves the row empty removes it.
     */
    public static KvkPutOutcome propagate(File dir, String pid, UnaryFunction update) {
        JSONObject json = readJson(dir);
        try {
            if (json == null) {
                json = new JSONObject().put("version", 0).put("rows", new JSONObject());
            }
            JSONObject rows = json.optJSONObject("rows");
            if (rows == null) {
                rows = new JSONObject();
            }
            KvkAssignment current = KvkAssignments.parseAssignments(rows).get(pid);
            KvkAssignment updated = (KvkAssignment) update.invoke(current == null
                    ? new KvkAssignment(0, false, false, false, false, 0, false, false, false, 2047) : current);
            if (KvkAssignments.isEmpty(updated)) {
                rows.remove(pid);
            } else {
                JSONObject entry = rows.optJSONObject(pid);
                rows.put(pid, KvkAssignments.toJson(entry == null ? new JSONObject() : entry, updated));
            }
            json.put("rows", rows).put("version", json.optInt("version", 0) + 1).put("updated_at", System.currentTimeMillis());
            return put(dir, json);
        } catch (Exception e) {
            pendingState.setValue(String.valueOf(e.getMessage()));
            return new KvkPutOutcome(SaveResult.FAILED, null, String.valueOf(e.getMessage()), 0);
        }
    }

    private static KvkPutOutcome put(File dir, JSONObject json) throws Exception {
        File file = new File(dir, "kvk_assign_doc.json");
        String text = json.toString(1);
        if (file.isFile() && text.equals(StringUtils.removePrefix(FileTexts.read(file, Charsets.UTF_8), "\uFEFF"))) {
            return new KvkPutOutcome(SaveResult.UNCHANGED, doc, "", 0);
        }
        BotDataUtils.writeText(file, text);
        KvkAssignDoc written = readDoc(dir);
        doc = written;
        pendingState.setValue("");
        ServerAssignments.version.g(ServerAssignments.version.f() + 1);
        return new KvkPutOutcome(SaveResult.SAVED, written, "", 1);
    }

    /**
     * The due check: rereads the document of the ui directory.
     */
    public static void refresh() {
        File dir = uiDir;
        candidates = false;
        if (dir == null) {
            return;
        }
        doc = readDoc(dir);
    }
}
