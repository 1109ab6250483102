/*
 * Immutable value for one cross entry: server id, status, union id, occupation end timestamp and
 * two flags. Equality needs all six fields to match. The hash folds them in declaration order with
 * factor 31, so equal values hash alike. The text form lists every field by name.
 */
package garvavik;

import hashing.IntHashing;
import support.LocaleStrings;

public final class GarvaVikCross {
    public final int serverId;
    public final int status;
    public final long unionId;
    public final long occupyEndTs;
    public final boolean ours;
    /**
     * The only field CrossOrderComparator sorts on.
     */
    public final boolean home;

    public GarvaVikCross(int serverId, int status, long unionId, long occupyEndTs, boolean ours, boolean home) {
        this.serverId = serverId;
        this.status = status;
        this.unionId = unionId;
        this.occupyEndTs = occupyEndTs;
        this.ours = ours;
        this.home = home;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GarvaVikCross)) {
            return false;
        }
        // A match on type alone is not enough; each field is checked below, and the first
        // difference returns false.
        GarvaVikCross warCross2 = (GarvaVikCross)object;
        if (this.serverId != warCross2.serverId) {
            return false;
        }
        if (this.status != warCross2.status) {
            return false;
        }
        if (this.unionId != warCross2.unionId) {
            return false;
        }
        if (this.occupyEndTs != warCross2.occupyEndTs) {
            return false;
        }
        if (this.ours != warCross2.ours) {
            return false;
        }
        return this.home == warCross2.home;
    }

    @Override
    public final int hashCode() {
        // The seed is serverId's hash times 31, with status folded in; unionId, occupyEndTs and
        // ours follow in that order, each with factor 31.
        int n = IntHashing.combineInt(this.status, Integer.hashCode(this.serverId) * 31, 31);
        // home's hash is added last without a further factor, so swapping it changes the sum but
        // not the earlier terms.
        n = Boolean.hashCode(this.home) + LocaleStrings.combineBoolean(LocaleStrings.combineLong(LocaleStrings.combineLong(n, 31, this.unionId), 31, this.occupyEndTs), 31, this.ours);
        return n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder("GarvaVikCross(serverId=");
        stringBuilder.append(this.serverId);
        stringBuilder.append(", status=");
        stringBuilder.append(this.status);
        stringBuilder.append(", unionId=");
        stringBuilder.append(this.unionId);
        stringBuilder.append(", occupyEndTs=");
        stringBuilder.append(this.occupyEndTs);
        stringBuilder.append(", ours=");
        stringBuilder.append(this.ours);
        stringBuilder.append(", home=");
        // The helper appends home and the closing ")" and returns the finished text.
        return LocaleStrings.appendBoolean(stringBuilder, this.home, ")");
    }
}
