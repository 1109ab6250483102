/*
 * Holds three non-null lists and a joinRunning flag as one value. equals compares the lists by
 * content and order, and hashCode combines the four fields in the same order as equals.
 */
package app.kvk2;

import java.util.List;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public final class SlotWork {
    public final List holdAssigned;
    public final List holdRunning;
    public final boolean joinRunning;
    public final List homes;

    /**
     * Default state: all three lists get the same EmptyList.INSTANCE value and joinRunning is false.
     */
    public SlotWork() {
        this(EmptyList.INSTANCE, EmptyList.INSTANCE, EmptyList.INSTANCE, false);
    }

    /**
     * The flag comes last among the parameters but third in the fields, equals and toString. The
     * lists are stored by reference, so a caller's later change to a mutable list also changes
     * this value and its hash.
     */
    public SlotWork(List holdAssigned, List holdRunning, List homes, boolean joinRunning) {
        super();
        Intrinsics.checkNotNullParameter(holdAssigned, "holdAssigned");
        Intrinsics.checkNotNullParameter(holdRunning, "holdRunning");
        Intrinsics.checkNotNullParameter(homes, "homes");
        this.holdAssigned = holdAssigned;
        this.holdRunning = holdRunning;
        this.joinRunning = joinRunning;
        this.homes = homes;
    }

    /**
     * Two instances built by the no-argument constructor are equal because their lists are equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SlotWork)) {
            return false;
        }
        SlotWork that = (SlotWork) other;
        if (!Intrinsics.areEqual(this.holdAssigned, that.holdAssigned)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.holdRunning, that.holdRunning)) {
            return false;
        }
        if (this.joinRunning != that.joinRunning) {
            return false;
        }
        if (!Intrinsics.areEqual(this.homes, that.homes)) {
            return false;
        }
        return true;
    }

    /**
     * The helper call receives the holdRunning list together with the running result times 31, and
     * homes is added last with no further multiply; keep this order in step with equals.
     */
    public int hashCode() {
        final List list = this.holdAssigned;
        int result = list.hashCode();
        result = U2.g_2.d(this.holdRunning, result * 31, 31);
        result = l.L_2.d(result, 31, this.joinRunning);
        result = result + this.homes.hashCode();
        return result;
    }

    public String toString() {
        return "SlotWork(holdAssigned=" + this.holdAssigned + ", holdRunning=" + this.holdRunning + ", joinRunning=" + this.joinRunning + ", homes=" + this.homes + ")";
    }
}
