/*
 * Immutable value linking two personal-tree nodes at a given level, with equals, hashCode and
 * toString defined over all three fields.
 */
package app.tech;

import app.util.StringUtils;
import kotlin.jvm.internal.Intrinsics;

/** Линия между двумя узлами дерева: from → to на уровне level. */
public final class TechLine {

    public final PersonalNode from;
    public final PersonalNode to;
    public final int level;

    public TechLine(PersonalNode from, PersonalNode to, int level) {
        this.from = from;
        this.to = to;
        this.level = level;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TechLine)) {
            return false;
        }
        TechLine other = (TechLine) obj;
        // from and to are compared null-aware here, but hashCode calls hashCode on both, so they
        // must be non-null before a line is hashed or put in a hash-based collection.
        return Intrinsics.areEqual(this.from, other.from) && Intrinsics.areEqual(this.to, other.to) && this.level == other.level;
    }

    public final int hashCode() {
        // Folds from, to and level in that order with factor 31, using PersonalNode's value hash
        // for both nodes.
        int hash = this.from.hashCode() * 31;
        int hash1 = (this.to.hashCode() + hash) * 31;
        return Integer.hashCode(this.level) + hash1;
    }

    public final String toString() {
        return StringUtils.appendInt(new StringBuilder("TechLine(from=").append(this.from).append(", to=").append(this.to).append(", level="), this.level, ")");
    }
}
