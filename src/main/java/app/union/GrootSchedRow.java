/*
 * Holds one immutable schedule row of six values and gives it value semantics. Equality, hashing
 * and the text form all cover the same six fields, so two rows built from equal values are
 * interchangeable as map keys or list entries.
 */
package app.union;

import app.kvk.IntHashing;
import app.kvk.LongHashing;
import app.kvk.StringHashing;
import app.ui.Helpers;
import kotlin.jvm.internal.Intrinsics;

public final class GrootSchedRow {

    public final long slot;
    public final long at;
    public final String result;
    public final long x;
    public final int diff;
    public final String mode;

    /**
     * Throws NullPointerException through the Kotlin intrinsic when result or mode is null, so
     * both string fields are non-null in every constructed row.
     */
    public GrootSchedRow(long slot, long at, String result, long x, int diff, String mode) {
        Intrinsics.checkNotNullParameter(result, "result");
        Intrinsics.checkNotNullParameter(mode, "mode");
        this.slot = slot;
        this.at = at;
        this.result = result;
        this.x = x;
        this.diff = diff;
        this.mode = mode;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GrootSchedRow)) {
            return false;
        }
        GrootSchedRow other = (GrootSchedRow) obj;
        if (this.slot != other.slot) {
            return false;
        }
        if (this.at != other.at) {
            return false;
        }
        if (!Intrinsics.areEqual(this.result, other.result)) {
            return false;
        }
        if (this.x != other.x) {
            return false;
        }
        if (this.diff != other.diff) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mode, other.mode)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds slot, at, result, x and diff into one nested chain in that order, each step with
        // multiplier 31, then adds the hash of mode on the outside.
        return this.mode.hashCode() + IntHashing.combine(this.diff, LongHashing.combine(StringHashing.combine(LongHashing.combine((Long.hashCode(this.slot) * 31), 31, this.at), 31, this.result), 31, this.x), 31);
    }

    @Override
    public final String toString() {
        return Helpers.build(new StringBuilder("GrootSchedRow(slot=").append(this.slot).append(", at=").append(this.at)
                .append(", result=").append(this.result).append(", x=").append(this.x).append(", diff=")
                .append(this.diff).append(", mode="), this.mode, ")");
    }
}
