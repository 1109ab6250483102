package kvk;

import java.util.ArrayList;
import java.util.List;

/**
 * What "stop all" stops: the ids of the running group (control) tasks, the other running rows, and how
 * many of the groups defend a pass.
 */
public final class KvkStopSummary {
    public final ArrayList controlTasks;
    public final List tasks;
    public final int passDefenses;

    public KvkStopSummary(ArrayList controlTasks, List tasks, int passDefenses) {
        this.controlTasks = controlTasks;
        this.tasks = tasks;
        this.passDefenses = passDefenses;
    }
}
