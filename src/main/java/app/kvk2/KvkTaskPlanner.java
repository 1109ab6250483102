package app.kvk2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.ui.MainViewModel;

/**
 * The tasks the assignments plan: a seize of the assigned site and a fort kick, one row each.
 */
public abstract class KvkTaskPlanner {

    /**
     * Local assignments win over the document's rows for the same pid. Rows carry no server, so
     * they match every server.
     */
    public static List plannedTasks(MainViewModel model, Map assignments, Map serverAssignments, KvkMapSnapshot kvkMap, long now) {
        LinkedHashMap<String, KvkAssignment> merged = new LinkedHashMap<>(serverAssignments);
        merged.putAll(assignments);
        ArrayList<KvkOvRow> rows = new ArrayList<>();
        for (Map.Entry<String, KvkAssignment> entry : merged.entrySet()) {
            String pid = entry.getKey();
            KvkAssignment assignment = entry.getValue();
            if (assignment.siteId > 0) {
                rows.add(new KvkOvRow(KvkAction3.SEIZE, pid, "kvk_tower_seize", null, 0, false, null, assignment.siteId, assignment, null, false,
                        null, null, null, null, null, 32800888));
            }
            if (assignment.fortKick) {
                rows.add(new KvkOvRow(KvkAction3.FORT, pid, "kvk_fort_kick", null, 0, false, null, 0, assignment, null, false,
                        null, null, null, null, null, 32801016));
            }
        }
        return rows;
    }
}
