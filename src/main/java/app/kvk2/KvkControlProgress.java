package app.kvk2;

import app.ui.ComposeUtils;
import kotlin.jvm.internal.Intrinsics;
import util.StringUtils;

/**
 * Immutable value for one player's control progress. Equality compares all seven fields in order.
 * x and z may be null.
 */
public final class KvkControlProgress {
    public final String playerId;
    public final String role;
    public final Double x;
    public final Double z;
    public final String phase;
    public final String error;
    public final String busyWith;

    /**
     * No argument is null-checked here. Positional order is x, z, phase, error, busyWith, so
     * swapping two String arguments silently swaps fields.
     */
    public KvkControlProgress(String playerId, String role, Double d, Double d2, String str, String str2, String str3) {
        this.playerId = playerId;
        this.role = role;
        this.x = d;
        this.z = d2;
        this.phase = str;
        this.error = str2;
        this.busyWith = str3;
    }

    public final String getPlayerId() {
        return this.playerId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KvkControlProgress)) {
            return false;
        }
        KvkControlProgress kvkControlProgress = (KvkControlProgress) obj;
        if (!Intrinsics.areEqual(this.playerId, kvkControlProgress.playerId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.role, kvkControlProgress.role)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.x, kvkControlProgress.x)) {
            return false;
        }
        if (!Intrinsics.areEqual((Object) this.z, kvkControlProgress.z)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.phase, kvkControlProgress.phase)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.error, kvkControlProgress.error)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.busyWith, kvkControlProgress.busyWith)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Hashing calls playerId.hashCode() and busyWith.hashCode() directly, so both must be
        // non-null. A null x or z hashes as 0.
        int i2 = StringUtils.mix(this.playerId.hashCode() * 31, 31, this.role);
        Double d = this.x;
        int iHashCode = (i2 + (d != null ? d.hashCode() : 0)) * 31;
        Double d2 = this.z;
        return this.busyWith.hashCode() + StringUtils.mix(StringUtils.mix((iHashCode + (d2 != null ? d2.hashCode() : 0)) * 31, 31, this.phase), 31, this.error);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("KvkControlProgress(playerId=").append(this.playerId).append(", role=").append(this.role).append(", x=");
        sb.append(this.x);
        sb.append(", z=");
        sb.append(this.z);
        sb.append(", phase=");
        sb.append(this.phase);
        sb.append(", error=");
        sb.append(this.error);
        sb.append(", busyWith=");
        // busyWith is appended last, followed by the closing parenthesis.
        return ComposeUtils.appendClose(sb, this.busyWith, ")");
    }
}
