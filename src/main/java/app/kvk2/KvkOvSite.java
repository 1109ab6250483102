/*
 * Immutable map site with a kind, an x/z position and a title, compared by value. Only the title
 * is null-checked at construction. equals compares kind with areEqual, so a null kind is tolerated
 * there.
 */
package app.kvk2;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KvkOvSite {
    public final String kind;
    public final double posX;
    public final double posZ;
    public final String title;

    /**
     * x and z are stored as posX and posZ; toString prints them back under the names x and z.
     */
    public KvkOvSite(String kind, double x, double z, String title) {
        Intrinsics.checkNotNullParameter(title, "title");
        this.kind = kind;
        this.posX = x;
        this.posZ = z;
        this.title = title;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkOvSite)) {
            return false;
        }
        KvkOvSite that = (KvkOvSite) other;
        if (!Intrinsics.areEqual(this.kind, that.kind)) {
            return false;
        }
        // Double.compare treats NaN as equal to NaN and separates 0.0 from -0.0.
        if (Double.compare(this.posX, that.posX) != 0) {
            return false;
        }
        if (Double.compare(this.posZ, that.posZ) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls kind.hashCode() directly, so hashing needs a non-null kind.
        return this.title.hashCode() + ComposeUtils.hashDouble(this.posZ, ComposeUtils.hashDouble(this.posX, this.kind.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("KvkOvSite(kind=");
        sb2.append(this.kind);
        sb2.append(", x=");
        sb2.append(this.posX);
        sb2.append(", z=");
        sb2.append(this.posZ);
        sb2.append(", title=");
        return ComposeUtils.appendTwoStrings(sb2, this.title, ")");
    }
}
