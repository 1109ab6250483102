/*
 * Value object for one union recruiting entry: tag, name, member count and limit, power, and an
 * optional JSON flag. Equality and hashing go field by field.
 */
package app.union;

import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

public final class RecruitCard {
    public final String tag;
    public final String name;
    public final int members;
    public final int max;
    public final long power;
    /**
     * May be null; equals and hashCode handle a null flag, while tag and name are checked non-null
     * in the constructor.
     */
    public final JSONObject flag;

    public RecruitCard(String tag, String name, int members, int max, long power, JSONObject flag) {
        Intrinsics.checkNotNullParameter(tag, "tag");
        Intrinsics.checkNotNullParameter(name, "name");
        this.tag = tag;
        this.name = name;
        this.members = members;
        this.max = max;
        this.power = power;
        this.flag = flag;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RecruitCard)) return false;
        RecruitCard that = (RecruitCard) other;
        if (!Intrinsics.areEqual(this.tag, that.tag)) return false;
        if (!Intrinsics.areEqual(this.name, that.name)) return false;
        if (this.members != that.members) return false;
        if (this.max != that.max) return false;
        if (this.power != that.power) return false;
        // Flags match only by JSONObject.equals, which org.json does not override, so equal
        // contents held in separate objects count as different.
        return Intrinsics.areEqual(this.flag, that.flag);
    }

    @Override
    public final int hashCode() {
        // Each field is folded in as result * 31 + its hash, in declaration order; power goes
        // through Long.hashCode, so both halves of the long count, and a null flag adds 0.
        int result = this.tag.hashCode();
        int result1 = (result * 31) + this.name.hashCode();
        int result2 = (result1 * 31) + this.members;
        int result3 = (result2 * 31) + this.max;
        int result4 = (result3 * 31) + Long.hashCode(this.power);
        JSONObject flag = this.flag;
        return (result4 * 31) + (flag == null ? 0 : flag.hashCode());
    }

    @Override
    public final String toString() {
        // Log text starts with R5RecruitCard rather than the class name, so searches in logs must
        // use that prefix.
        return "R5RecruitCard(tag=" + this.tag + ", name=" + this.name + ", members=" + this.members + ", max=" + this.max + ", power=" + this.power + ", flag=" + this.flag + ")";
    }
}
