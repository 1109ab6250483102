/*
 * Immutable value type that ties a player id and a role to a KvkControlPoint. Equality, hashing
 * and toString are all built from these three fields.
 */
package app.kvk2;

import app.hash.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class KvkControlPlacement {
    public final String playerId;
    public final String role;
    public final KvkControlPoint point;

    /**
     * playerId and role are rejected when null, while point is stored without a check.
     */
    public KvkControlPlacement(String playerId, String role, KvkControlPoint point) {
        Intrinsics.checkNotNullParameter(playerId, "playerId");
        Intrinsics.checkNotNullParameter(role, "role");
        this.playerId = playerId;
        this.role = role;
        this.point = point;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof KvkControlPlacement)) {
            return false;
        }
        KvkControlPlacement kvkControlPlacement = (KvkControlPlacement) obj;
        // Fields are compared with the null-safe areEqual, so distinct placements with equal ids,
        // roles and points are equal.
        return Intrinsics.areEqual(this.playerId, kvkControlPlacement.playerId) && Intrinsics.areEqual(this.role, kvkControlPlacement.role) && Intrinsics.areEqual(this.point, kvkControlPlacement.point);
    }

    @Override
    public final int hashCode() {
        // point.hashCode() is called directly, so hashing a placement whose point is null throws a
        // NullPointerException.
        int hash = HashUtils.combine(this.playerId.hashCode() * 31, 31, this.role);
        return this.point.hashCode() + hash;
    }

    @Override
    public final String toString() {
        // Produces text such as KvkControlPlacement(playerId=p1, role=lead, point=…), with point
        // in its own toString form.
        StringBuilder sb = new StringBuilder("KvkControlPlacement(playerId=");
        sb.append(this.playerId);
        sb.append(", role=");
        sb.append(this.role);
        sb.append(", point=");
        sb.append(this.point);
        sb.append(")");
        return sb.toString();
    }
}
