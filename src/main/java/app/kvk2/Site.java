/*
 * Immutable value for a map site with an id, a kind string, a level and a faction. kind must be
 * non-null. equals, hashCode and toString cover all four fields.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class Site {
    public final int id;
    public final String kind;
    public final int level;
    public final int faction;

    /**
     * The arguments come in the order id, level, faction, kind, which differs from the field
     * order, so callers must match this order.
     */
    public Site(int id, int level, int faction, String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.id = id;
        this.kind = kind;
        this.level = level;
        this.faction = faction;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Site)) {
            return false;
        }
        Site site = (Site) obj;
        if (this.id != site.id || !Intrinsics.areEqual(this.kind, site.kind) || this.level != site.level || this.faction != site.faction) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds id, kind, level and faction with multiplier 31, matching the order of the equals
        // checks.
        return Integer.hashCode(this.faction) + m.j_2.a(this.level, A.q_2.a(Integer.hashCode(this.id) * 31, 31, this.kind), 31);
    }

    public String toString() {
        return "Site(id=" + this.id + ", kind=" + this.kind + ", level=" + this.level + ", faction=" + this.faction + ")";
    }
}
