/*
 * Pairs a MapSite with its Ownership group, an own flag and its KvkGarScripts. equals compares the
 * four fields in order, and hashCode combines the same four so that equal buildings hash alike.
 * The constructor does no null checks, yet hashCode calls hashCode on site, group and scripts
 * directly, so those three must be non-null before an instance is hashed.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class KvkGarBuilding {
    public final MapSite site;
    public final Ownership group;
    public final boolean own;
    public final KvkGarScripts scripts;

    public KvkGarBuilding(MapSite site, Ownership group, boolean own, KvkGarScripts scripts) {
        super();
        this.site = site;
        this.group = group;
        this.own = own;
        this.scripts = scripts;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkGarBuilding)) {
            return false;
        }
        KvkGarBuilding that = (KvkGarBuilding) other;
        if (!Intrinsics.areEqual(this.site, that.site)) {
            return false;
        }
        // group is compared with !=, so two distinct Ownership objects count as different even
        // when their content is equal.
        if (this.group != that.group) {
            return false;
        }
        if (this.own != that.own) {
            return false;
        }
        if (!Intrinsics.areEqual(this.scripts, that.scripts)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int result = this.site.hashCode();
        result = (result * 31) + this.group.hashCode();
        result = l.L_2.d(result * 31, 31, this.own);
        result = result + this.scripts.hashCode();
        return result;
    }

    public String toString() {
        return "KvkGarBuilding(site=" + this.site + ", group=" + this.group + ", own=" + this.own + ", scripts=" + this.scripts + ")";
    }
}
