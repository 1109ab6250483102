/*
 * Holds an immutable value of a position, a family string, a cfg number and a user flag. Equality,
 * hashing and the text form all cover the four fields in declaration order, and family must be
 * non-null.
 */
package app.union;

import app.hash.IntHashing;
import app.locale.LocaleStrings;
import app.text.StringUtils;
import kotlin.jvm.internal.Intrinsics;

public final class UnionQuestSlot {
    public final int pos;
    public final String family;
    public final int cfg;
    public final boolean user;

    /**
     * The parameter order (pos, cfg, family, user) differs from the field order. A caller passing
     * the two ints positionally must put pos first and cfg second.
     */
    public UnionQuestSlot(int pos, int cfg, String family, boolean user) {
        Intrinsics.checkNotNullParameter(family, "family");
        this.pos = pos;
        this.family = family;
        this.cfg = cfg;
        this.user = user;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionQuestSlot)) {
            return false;
        }
        UnionQuestSlot other = (UnionQuestSlot) obj;
        if (this.pos != other.pos) {
            return false;
        }
        if (!Intrinsics.areEqual(this.family, other.family)) {
            return false;
        }
        if (this.cfg != other.cfg) {
            return false;
        }
        return this.user == other.user;
    }

    public int hashCode() {
        // Starts from pos times 31, then folds in family and then cfg through helpers with
        // multiplier 31. The user flag's Boolean hash is added last, without a multiplier.
        return Boolean.hashCode(this.user) + IntHashing.combine(this.cfg, StringUtils.combineHash(Integer.hashCode(this.pos) * 31, 31, this.family), 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder("UnionQuestSlot(pos=");
        sb.append(this.pos);
        sb.append(", family=");
        sb.append(this.family);
        sb.append(", cfg=");
        sb.append(this.cfg);
        sb.append(", user=");
        return LocaleStrings.appendBooleanAndClose(sb, this.user, ")");
    }
}
