/*
 * Immutable watch point holding a site id, an x/z position, a reason, a live flag and a span,
 * compared by value. Only the reason is null-checked; the other fields are primitives.
 */
package app.kvk2;

import helpers.StringUtils;
import app.ui.ComposeUtils;
import common.LocaleStrings;
import kotlin.jvm.internal.Intrinsics;

public final class MapWatchPoint {
    public final int siteId;
    public final double posX;
    public final double posZ;
    public final String reason;
    public final boolean live;
    public final int span;

    public MapWatchPoint(int siteId, double x, double z, String reason, boolean live, int span) {
        Intrinsics.checkNotNullParameter(reason, "reason");
        this.siteId = siteId;
        this.posX = x;
        this.posZ = z;
        this.reason = reason;
        this.live = live;
        this.span = span;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MapWatchPoint)) {
            return false;
        }
        MapWatchPoint that = (MapWatchPoint) other;
        if (this.siteId != that.siteId) {
            return false;
        }
        // Double.compare lets NaN positions compare equal and separates 0.0 from -0.0.
        if (Double.compare(this.posX, that.posX) != 0) {
            return false;
        }
        if (Double.compare(this.posZ, that.posZ) != 0) {
            return false;
        }
        if (!Intrinsics.areEqual(this.reason, that.reason)) {
            return false;
        }
        if (this.live != that.live) {
            return false;
        }
        if (this.span != that.span) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts at siteId * 31, folds in posX, posZ, reason and live with multiplier 31,
        // and adds the span hash last.
        return Integer.hashCode(this.span) + LocaleStrings.hashBoolean(StringUtils.hashString(ComposeUtils.hashDouble(this.posZ, ComposeUtils.hashDouble(this.posX, Integer.hashCode(this.siteId) * 31, 31), 31), 31, this.reason), 31, this.live);
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder("MapWatchPoint(siteId=");
        sb2.append(this.siteId);
        sb2.append(", x=");
        sb2.append(this.posX);
        sb2.append(", z=");
        sb2.append(this.posZ);
        sb2.append(", reason=");
        sb2.append(this.reason);
        sb2.append(", live=");
        sb2.append(this.live);
        sb2.append(", span=");
        // The positions print as x and z, and appendInt writes the span and the closing
        // parenthesis.
        return StringUtils.appendInt(sb2, this.span, ")");
    }
}
