/*
 * Immutable request value holding a site id, x and z as doubles, a sequence number and an open
 * flag. equals compares the doubles with Double.compare, so NaN equals NaN but 0.0 and -0.0
 * differ. hashCode mixes all five fields, in declaration order.
 */
package app.kvk2;

import app.ui.ComposeUtils;
import hashing.IntHashing;

public final class SiteRequest {
    public final int siteId;
    public final double x;
    public final double z;
    public final int seq;
    public final boolean open;

    public SiteRequest(final int siteId, final double x, final double z, final int seq, final boolean open) {
        this.siteId = siteId;
        this.x = x;
        this.z = z;
        this.seq = seq;
        this.open = open;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SiteRequest)) {
            return false;
        }
        final SiteRequest siteRequest = (SiteRequest)o;
        return this.siteId == siteRequest.siteId && Double.compare(this.x, siteRequest.x) == 0 && Double.compare(this.z, siteRequest.z) == 0 && this.seq == siteRequest.seq && this.open == siteRequest.open;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.open) + IntHashing.combineHash(this.seq, ComposeUtils.hashDouble(this.z, ComposeUtils.hashDouble(this.x, Integer.hashCode(this.siteId) * 31, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // The text is labelled Request rather than SiteRequest, for example Request(siteId=3,
        // x=1.5, z=2.0, seq=7, open=true).
        final StringBuilder sb = new StringBuilder("Request(siteId=");
        sb.append(this.siteId);
        sb.append(", x=");
        sb.append(this.x);
        sb.append(", z=");
        sb.append(this.z);
        sb.append(", seq=");
        sb.append(this.seq);
        sb.append(", open=");
        sb.append(this.open);
        sb.append(")");
        return sb.toString();
    }
}
