package app.kvk2;

import kotlin.Pair;
import hashing.HashMix;
import kotlin.jvm.internal.Intrinsics;
import numbers.IntHashing;

/**
 * Value row for one site. equals and hashCode cover siteId, controlled, faction and areas in that
 * order.
 */
public final class SiteRow {
    public final int siteId;
    public final boolean controlled;
    public final int faction;
    public final Pair areas;

    /**
     * areas is checked for null. The other fields are primitives.
     */
    public SiteRow(int siteId, boolean z, int faction, Pair areas) {
        Intrinsics.checkNotNullParameter(areas, "areas");
        this.siteId = siteId;
        this.controlled = z;
        this.faction = faction;
        this.areas = areas;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SiteRow)) {
            return false;
        }
        SiteRow siteRow = (SiteRow) obj;
        if (this.siteId != siteRow.siteId) {
            return false;
        }
        if (this.controlled != siteRow.controlled) {
            return false;
        }
        if (this.faction != siteRow.faction) {
            return false;
        }
        return Intrinsics.areEqual(this.areas, siteRow.areas);
    }

    @Override
    public final int hashCode() {
        return this.areas.hashCode() + IntHashing.mix(this.faction, HashMix.mixBoolean(Integer.hashCode(this.siteId) * 31, 31, this.controlled), 31);
    }

    @Override
    public final String toString() {
        // The printed form begins with "Row(", not the class name.
        return "Row(siteId=" + this.siteId + ", controlled=" + this.controlled + ", faction=" + this.faction + ", areas=" + this.areas + ")";
    }
}
