package app.kvk2;

import app.hashing.IntHashing;
import app.strings.LocaleStrings;
import app.ui.ComposeUtils;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;
import net.StringUtils;
import java.util.ArrayList;
import java.util.List;

public final class KvkGarComp {
    public final boolean missing;
    public final String failed;
    public final boolean attached;
    public final boolean known;
    public final boolean stale;
    public final int total;
    public final long power;
    public final List members;
    public final int unresolved;
    // Each set bit of defaultMask makes the parameter at that position take its default value.
    public KvkGarComp(boolean missing, String failed, boolean attached, boolean known, boolean stale, int total, long power, ArrayList members, int unresolved, int defaultMask) {
        List memberList = members;
        // Defaults are: missing false, failed "", attached true, known and stale false, total,
        // power and unresolved zero. For example, mask 6 (bits 2 and 4) gives failed "" and
        // attached true, whatever was passed.
        if ((defaultMask & 1) != 0) missing = false;
        if ((defaultMask & 2) != 0) failed = "";
        if ((defaultMask & 4) != 0) attached = true;
        if ((defaultMask & 8) != 0) known = false;
        if ((defaultMask & 16) != 0) stale = false;
        if ((defaultMask & 32) != 0) total = 0;
        if ((defaultMask & 64) != 0) power = 0L;
        if ((defaultMask & 128) != 0) memberList = EmptyList.INSTANCE;
        // The defaults are applied first, so with bit 2 or bit 128 set the caller's failed or
        // members never reaches these calls.
        Intrinsics.checkNotNullParameter(failed, "failed");
        Intrinsics.checkNotNullParameter(memberList, "members");
        // Bit 256 is checked after the two calls above; unresolved is not passed to them, so this
        // order has no effect on it.
        if ((defaultMask & 256) != 0) unresolved = 0;
        this.missing = missing;
        this.failed = failed;
        this.attached = attached;
        this.known = known;
        this.stale = stale;
        this.total = total;
        this.power = power;
        this.members = memberList;
        this.unresolved = unresolved;
    }
    /**
     * All nine fields are compared here, and hashCode folds the same nine, so a new field must be
     * added to both.
     */
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof KvkGarComp)) return false;
        KvkGarComp kvkGarComp = (KvkGarComp) obj;
        if (this.missing != kvkGarComp.missing) return false;
        if (!Intrinsics.areEqual(this.failed, kvkGarComp.failed)) return false;
        if (this.attached != kvkGarComp.attached) return false;
        if (this.known != kvkGarComp.known) return false;
        if (this.stale != kvkGarComp.stale) return false;
        if (this.total != kvkGarComp.total) return false;
        if (this.power != kvkGarComp.power) return false;
        if (!Intrinsics.areEqual(this.members, kvkGarComp.members)) return false;
        return this.unresolved == kvkGarComp.unresolved;
    }
    public final int hashCode() {
        int flagsHash = LocaleStrings.d(LocaleStrings.d(LocaleStrings.d(StringUtils.a(Boolean.hashCode(this.missing) * 31, 31, this.failed), 31, this.attached), 31, this.known), 31, this.stale);
        int powerHash = LocaleStrings.c(IntHashing.a(this.total, flagsHash, 31), 31, this.power);
        int membersHash = ComposeUtils.d(this.members, powerHash, 31);
        return Integer.hashCode(this.unresolved) + membersHash;
    }
    public final String toString() {
        StringBuilder sb = new StringBuilder("KvkGarComp(missing=");
        sb.append(this.missing);
        sb.append(", failed=");
        sb.append(this.failed);
        sb.append(", attached=");
        sb.append(this.attached);
        sb.append(", known=");
        sb.append(this.known);
        sb.append(", stale=");
        sb.append(this.stale);
        sb.append(", total=");
        sb.append(this.total);
        sb.append(", power=");
        sb.append(this.power);
        sb.append(", members=");
        sb.append(this.members);
        sb.append(", unresolved=");
        return StringUtils.m(sb, this.unresolved, ")");
    }
}
