package app.kvk2;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The rows of the versioned assignment document for one server. version moves on every put of
 * the document, so panels reload.
 */
public abstract class ServerAssignments {
    public static final G.l0_2 version = G.d.P(0);

    /**
     * A server of 0 or a document without a known server gives all rows; a document made for
     * another server gives none. Empty rows are left out.
     */
    public static Map load(File uiDir, int server) {
        KvkAssignDoc doc = AssignmentFiles.readDoc(uiDir);
        LinkedHashMap<String, KvkAssignment> result = new LinkedHashMap<>();
        if (server > 0 && doc.match.server > 0 && doc.match.server != server) {
            return result;
        }
        for (Object item : doc.rows.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            KvkAssignment assignment = (KvkAssignment) entry.getValue();
            if (!KvkAssignments.isEmpty(assignment)) {
                result.put((String) entry.getKey(), assignment);
            }
        }
        return result;
    }
}
