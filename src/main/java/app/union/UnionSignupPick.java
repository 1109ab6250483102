/*
 * Immutable pick of mode, hours, a tods list, invTod and diff, with a mask-driven copy and
 * value-based equals, hashCode and toString.
 */
package app.union;

import hashing.IntHashing;
import kotlin.jvm.internal.Intrinsics;
import textsupport.TextSupport;
import app.ui.ComposeUtils;

public final class UnionSignupPick {
    public final int mode;
    public final int hours;
    /**
     * Never null: both the constructor and copy check it.
     */
    public final java.util.List tods;
    public final int invTod;
    public final int diff;

    public UnionSignupPick(int mode, int hours, java.util.List tods, int invTod, int diff) {
        Intrinsics.checkNotNullParameter(tods, "tods");
        this.mode = mode;
        this.hours = hours;
        this.tods = tods;
        this.invTod = invTod;
        this.diff = diff;
    }

    // Each set bit of mask takes the matching field from pick instead of the given value.
    public static UnionSignupPick copy(UnionSignupPick pick, int mode, int hours, java.util.List tods, int invTod, int diff, int mask) {
        // Bit values are 1 mode, 2 hours, 4 tods, 8 invTod and 16 diff; mask 5 keeps pick's mode
        // and tods and takes the given hours, invTod and diff, while mask 0 ignores pick entirely.
        if ((mask & 1) != 0) {
            mode = pick.mode;
        }
        if ((mask & 2) != 0) {
            hours = pick.hours;
        }
        if ((mask & 4) != 0) {
            tods = pick.tods;
        }
        if ((mask & 8) != 0) {
            invTod = pick.invTod;
        }
        if ((mask & 16) != 0) {
            diff = pick.diff;
        }
        // Checked after the mask step, so a null tods argument passes when bit 4 is set and pick's
        // list replaces it.
        Intrinsics.checkNotNullParameter(tods, "tods");

        return new UnionSignupPick(mode, hours, tods, invTod, diff);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UnionSignupPick)) {
            return false;
        }
        UnionSignupPick that = (UnionSignupPick) other;
        if (this.mode != that.mode) {
            return false;
        }
        if (this.hours != that.hours) {
            return false;
        }
        // tods is compared with Intrinsics.areEqual, that is by list equality, and invTod and diff
        // must both match as well.
        if (Intrinsics.areEqual(this.tods, that.tods) && this.invTod == that.invTod && this.diff == that.diff) {
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Hashes fields in the same order equals compares them, mixing with factor 31; diff is
        // added last without a multiply.
        int h1 = Integer.hashCode(this.mode) * 31;
        int h2 = IntHashing.mixInt(this.hours, h1, 31);
        int h3 = ComposeUtils.hashList(this.tods, h2, 31);
        int h4 = IntHashing.mixInt(this.invTod, h3, 31);
        return Integer.hashCode(this.diff) + h4;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UnionSignupPick(mode=");
        sb.append(this.mode);
        sb.append(", hours=");
        sb.append(this.hours);
        sb.append(", tods=");
        sb.append(this.tods);
        sb.append(", invTod=");
        sb.append(this.invTod);
        sb.append(", diff=");
        // TextSupport appends diff and the closing parenthesis.
        return TextSupport.endWithInt(sb, this.diff, ")");
    }
}
