/*
 * Holds five immutable int counts: assign, squad, bind, mark and running. hasAny looks only at the
 * first four, while equals, hashCode and toString cover all five. So two instances that differ
 * only in runningCount are unequal even though hasAny gives the same result for both.
 */
package app.kvk2;

import app.text.StringUtils;
import hashing.IntHashing;

public final class ClearCounts {
    public final int assignCount;
    public final int squadCount;
    public final int bindCount;
    public final int markCount;
    public final int runningCount;

    public ClearCounts(final int assignCount, final int squadCount, final int bindCount, final int markCount, final int runningCount) {
        this.assignCount = assignCount;
        this.squadCount = squadCount;
        this.bindCount = bindCount;
        this.markCount = markCount;
        this.runningCount = runningCount;
    }

    // running jobs are not counted
    public final boolean hasAny() {
        // The four counts are added as ints. So assign 0, squad 0, bind 0 and mark 0 with running
        // 3 gives false, and any single count of 1 gives true. A negative count can cancel out a
        // positive one.
        return this.assignCount + this.squadCount + this.bindCount + this.markCount > 0;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ClearCounts)) {
            return false;
        }
        final ClearCounts clearCounts = (ClearCounts)o;
        return this.assignCount == clearCounts.assignCount && this.squadCount == clearCounts.squadCount && this.bindCount == clearCounts.bindCount && this.markCount == clearCounts.markCount && this.runningCount == clearCounts.runningCount;
    }

    @Override
    public final int hashCode() {
        // Folds the fields through IntHashing.combineHash with factor 31, in the order assign,
        // squad, bind, mark, running. These are the same five fields that equals compares.
        return Integer.hashCode(this.runningCount) + IntHashing.combineHash(this.markCount, IntHashing.combineHash(this.bindCount, IntHashing.combineHash(this.squadCount, Integer.hashCode(this.assignCount) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("ClearCounts(assign=");
        sb.append(this.assignCount);
        sb.append(", squads=");
        sb.append(this.squadCount);
        sb.append(", binds=");
        sb.append(this.bindCount);
        sb.append(", marks=");
        sb.append(this.markCount);
        sb.append(", running=");
        return StringUtils.appendIntAndString(sb, this.runningCount, ")");
    }
}
