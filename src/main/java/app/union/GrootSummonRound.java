/*
 * Value record for one summon round: its number, call, diff and total damage. Equality and hashing
 * cover all four fields.
 */
package app.union;

import app.ui.ComposeUtils;

public final class GrootSummonRound {
    public final long call;
    public final int diff;
    public final int no;
    public final long totalDmg;

    /**
     * Arguments arrive as (no, diff, call, totalDmg), not in field order. For example, new
     * GrootSummonRound(2, 1, 5L, 900L) stores call 5 and diff 1.
     */
    public GrootSummonRound(int i, int i2, long j, long j2) {
        this.no = i;
        this.call = j;
        this.diff = i2;
        this.totalDmg = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrootSummonRound)) {
            return false;
        }
        GrootSummonRound grootSummonRound = (GrootSummonRound) obj;
        return this.no == grootSummonRound.no && this.call == grootSummonRound.call && this.diff == grootSummonRound.diff && this.totalDmg == grootSummonRound.totalDmg;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.totalDmg) + m.j_2.a(this.diff, l.L_2.c(Integer.hashCode(this.no) * 31, 31, this.call), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("GrootSummonRound(no=");
        sb.append(this.no);
        sb.append(", call=");
        sb.append(this.call);
        sb.append(", diff=");
        sb.append(this.diff);
        sb.append(", totalDmg=");
        return ComposeUtils.appendLongAndString(this.totalDmg, ")", sb);
    }
}
