package app.kvk2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Splits the overview rows for the stop-all.
 */
public final class KvkOverview {

    private KvkOverview() {
    }

    /**
     * A running row is active; a row whose start is still under way (its "pid|script" key in live)
     * is pending. Other rows are in neither list.
     */
    public static KvkPartition partition(List rows, Set live) {
        ArrayList<KvkOvRow> active = new ArrayList<>();
        ArrayList<KvkOvRow> pending = new ArrayList<>();
        for (Object item : rows) {
            KvkOvRow row = (KvkOvRow) item;
            if (row.state == SiteStatus.RUNNING) {
                active.add(row);
            } else if (live.contains(KvkScriptRunner.pairKey(row.pid, row.script))) {
                pending.add(row);
            }
        }
        return new KvkPartition(active, pending);
    }
}
