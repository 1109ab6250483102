/*
 * Immutable row for one run, holding a pid, a script name, a pick list that may be null and a
 * squads list. equals, hashCode and toString use all four fields.
 */
package app.farm2;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class RunRow {
    public final String pid;
    public final String script;
    public final List pick;
    public final List squads;

    /**
     * pick is the only argument without a null check, so it may be null. pid, script and squads
     * throw when null.
     */
    public RunRow(String pid, String script, List list, List squads) {
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(script, "script");
        Intrinsics.checkNotNullParameter(squads, "squads");
        this.pid = pid;
        this.script = script;
        this.pick = list;
        this.squads = squads;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RunRow)) {
            return false;
        }
        RunRow runRow = (RunRow) obj;
        if (!Intrinsics.areEqual(this.pid, runRow.pid)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.script, runRow.script)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pick, runRow.pick)) {
            return false;
        }
        return Intrinsics.areEqual(this.squads, runRow.squads);
    }

    /**
     * A null pick contributes 0 to the hash, which matches equals, where two null picks count as
     * equal.
     */
    public final int hashCode() {
        int iHashString = A.q_2.a(this.pid.hashCode() * 31, 31, this.script);
        List list = this.pick;
        return this.squads.hashCode() + ((iHashString + (list == null ? 0 : list.hashCode())) * 31);
    }

    public final String toString() {
        return "RunRow(pid=" + this.pid + ", script=" + this.script + ", pick=" + this.pick + ", squads=" + this.squads + ")";
    }
}
