/*
 * Immutable value describing a chosen map site: its id, a kind string, an x/z position and a
 * level. kind must be non-null. equals, hashCode and toString cover all five fields.
 */
package app.kvk2;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class Pick {
    public final int siteId;
    public final String kind;
    public final double x;
    public final double z;
    public final int level;

    public Pick(int siteId, String kind, double x, double z, int level) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        this.siteId = siteId;
        this.kind = kind;
        this.x = x;
        this.z = z;
        this.level = level;
    }

    public final int getSiteId() {
        return this.siteId;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Pick)) {
            return false;
        }
        Pick pick = (Pick) obj;
        // Doubles are compared with Double.compare, so NaN equals NaN and 0.0 differs from -0.0,
        // unlike with ==.
        if (this.siteId != pick.siteId || !Intrinsics.areEqual(this.kind, pick.kind) || Double.compare(this.x, pick.x) != 0 || Double.compare(this.z, pick.z) != 0 || this.level != pick.level) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Folds siteId, kind, x, z and level with multiplier 31, in the same order that equals
        // checks them.
        return Integer.hashCode(this.level) + ComposeUtils.hashDouble(this.z, ComposeUtils.hashDouble(this.x, A.q_2.a(Integer.hashCode(this.siteId) * 31, 31, this.kind), 31), 31);
    }

    public String toString() {
        return "Pick(siteId=" + this.siteId + ", kind=" + this.kind + ", x=" + this.x + ", z=" + this.z + ", level=" + this.level + ")";
    }
}
