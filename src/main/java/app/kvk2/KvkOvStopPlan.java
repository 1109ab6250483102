package app.kvk2;

import java.util.List;

/**
 * The rows of the stop overview: the groups (control-board runs first, then the groups of grouped
 * rows), how many of them are in "pass" mode, and the remaining single rows.
 */
public final class KvkOvStopPlan {
    public final List<KvkOvGroup> groups;
    public final int passCount;
    public final List<KvkOvRow> plain;

    public KvkOvStopPlan(List<KvkOvGroup> groups, int passCount, List<KvkOvRow> plain) {
        this.groups = groups;
        this.passCount = passCount;
        this.plain = plain;
    }
}
