/*
 * Immutable map marker: an int id, a kind string, the coordinates as raw text (rawX, rawZ) and as
 * doubles (tx, tz). Fields, equals, hashCode and toString all use the order id, kind, rawX, rawZ,
 * tx, tz. The constructor instead takes tx and tz first.
 */
package app.kvk2;

import app.common.StringUtils;
import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;

/** Отметка на карте. */
public final class MapMarker {
    public final int markerId;
    public final String kind;
    public final String rawX;
    public final String rawZ;
    public final double tx;
    public final double tz;

    /**
     * The two doubles come before the id here, unlike the field order. Callers must pass tx before
     * tz, since a swap of two doubles would not be caught.
     */
    public MapMarker(double tx, double tz, int markerId, String kind, String rawX, String rawZ) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        Intrinsics.checkNotNullParameter(rawX, "rawX");
        Intrinsics.checkNotNullParameter(rawZ, "rawZ");
        this.markerId = markerId;
        this.kind = kind;
        this.rawX = rawX;
        this.rawZ = rawZ;
        this.tx = tx;
        this.tz = tz;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof MapMarker)) return false;
        MapMarker other = (MapMarker) o;
        if (this.markerId != other.markerId) return false;
        if (!Intrinsics.areEqual(this.kind, other.kind)) return false;
        if (!Intrinsics.areEqual(this.rawX, other.rawX)) return false;
        if (!Intrinsics.areEqual(this.rawZ, other.rawZ)) return false;
        // The doubles compare with Double.compare, so NaN equals NaN and 0.0 differs from -0.0.
        // The raw strings are compared separately, so two markers with the same tx and tz but
        // differently written raw text are unequal.
        if (Double.compare(this.tx, other.tx) != 0) return false;
        return Double.compare(this.tz, other.tz) == 0;
    }

    @Override
    public final int hashCode() {
        // markerId, kind, rawX and rawZ are folded through StringUtils.hashWith, and tx goes
        // through ComposeUtils.hashWith. tz's hash is added last without a multiply.
        int result = StringUtils.hashWith(StringUtils.hashWith(StringUtils.hashWith(Integer.hashCode(this.markerId) * 31, 31, this.kind), 31, this.rawX), 31, this.rawZ);
        int result2 = ComposeUtils.hashWith(this.tx, result, 31);
        return Double.hashCode(this.tz) + result2;
    }

    @Override
    public final String toString() {
        return "MapMarker(id=" + this.markerId + ", kind=" + this.kind + ", rawX=" + this.rawX + ", rawZ=" + this.rawZ
                + ", tx=" + this.tx + ", tz=" + this.tz + ")";
    }
}
