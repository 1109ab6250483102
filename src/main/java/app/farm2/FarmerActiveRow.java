/*
 * Holds one row of an active-farmer list: pid, display name, a "what" text, a "since" text and a
 * MessageStyle for its dot. It is an immutable value whose equals, hashCode and toString cover all
 * five fields in the same order.
 */
package app.farm2;

import app.union.MessageStyle;
import kotlin.jvm.internal.Intrinsics;
import text.StringUtils;

public final class FarmerActiveRow {
    public final String pid;
    public final String name;
    public final String what;
    public final String since;
    public final MessageStyle dot;

    /**
     * Only name and what are checked; pid, since and dot are stored exactly as given.
     */
    public FarmerActiveRow(String pid, String name, String what, String since, MessageStyle dot) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(what, "what");
        this.pid  = pid;
        this.name = name;
        this.what = what;
        this.since = since;
        this.dot  = dot;
    }

    @Override public final int hashCode() {
        // pid and dot may be null here, as equals compares them through areEqual and ==.
        int result = StringUtils.hashStep((this.pid == null ? 0 : this.pid.hashCode()) * 31, 31, this.name);
        // Fields are folded in declaration order with multiplier 31, matching the order that
        // equals compares them in.
        result = StringUtils.hashStep(result, 31, this.what);
        result = StringUtils.hashStep(result, 31, this.since);
        return (this.dot == null ? 0 : this.dot.hashCode()) + result;
    }

    @Override public final boolean equals(final Object other) {
        if (this == other) return true;
        if (!(other instanceof FarmerActiveRow)) return false;
        FarmerActiveRow row = (FarmerActiveRow) other;
        // The strings are compared with null-safe equality, while dot is compared by reference
        // with ==.
        return Intrinsics.areEqual(this.pid,   row.pid)
            && Intrinsics.areEqual(this.name,  row.name)
            && Intrinsics.areEqual(this.what,  row.what)
            && Intrinsics.areEqual(this.since, row.since)
            && this.dot == row.dot;
    }

    @Override public final String toString() {
        // null fields print as "null" through string concatenation.
        return "FarmerActiveRow(pid=" + this.pid + ", name=" + this.name + ", what=" + this.what
            + ", since=" + this.since + ", dot=" + this.dot + ")";
    }
}
