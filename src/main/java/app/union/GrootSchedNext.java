/*
 * Immutable value of an at time, a plan string and an offset, compared and hashed over all three
 * fields.
 */
package app.union;

import kotlin.jvm.internal.Intrinsics;

public final class GrootSchedNext {
    public final long at;
    public final String plan;
    public final long offset;

    /**
     * Parameters come in the order at, offset, plan, which differs from the field order, so
     * positional calls must pass the offset second.
     */
    public GrootSchedNext(long at, long offset, String plan) {
        Intrinsics.checkNotNullParameter(plan, "plan");
        this.at = at;
        this.plan = plan;
        this.offset = offset;
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GrootSchedNext)) {
            return false;
        }
        GrootSchedNext other = (GrootSchedNext) o;
        if (this.at != other.at) {
            return false;
        }
        if (!Intrinsics.areEqual(this.plan, other.plan)) {
            return false;
        }
        if (this.offset != other.offset) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int h = A.q_2.a(Long.hashCode(this.at) * 31, 31, this.plan);
        return Long.hashCode(this.offset) + h;
    }

    public String toString() {
        // The offset appears under the label x= in this text.
        return "GrootSchedNext(at=" + this.at + ", plan=" + this.plan + ", x=" + this.offset + ")";
    }

}
