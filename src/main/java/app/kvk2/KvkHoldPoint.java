/*
 * Names a hold point by id and display name and gives it integer x and z coordinates. The
 * constructor rejects a null id or name, and equals and hashCode use all four fields in the same
 * order, so points with equal content are equal and hash alike.
 */
package app.kvk2;

import kotlin.jvm.internal.Intrinsics;

public final class KvkHoldPoint {
    public final String pointId;
    public final String pointName;
    public final int coordX;
    public final int coordZ;

    /**
     * Parameters come in the order x, z, pid, name, which differs from the field order; swapping
     * the two coordinates still compiles because both are int.
     */
    public KvkHoldPoint(int coordX, int coordZ, String pid, String name) {
        super();
        Intrinsics.checkNotNullParameter(pid, "pid");
        Intrinsics.checkNotNullParameter(name, "name");
        this.pointId = pid;
        this.pointName = name;
        this.coordX = coordX;
        this.coordZ = coordZ;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KvkHoldPoint)) {
            return false;
        }
        KvkHoldPoint that = (KvkHoldPoint) other;
        if (!Intrinsics.areEqual(this.pointId, that.pointId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pointName, that.pointName)) {
            return false;
        }
        if (this.coordX != that.coordX) {
            return false;
        }
        if (this.coordZ != that.coordZ) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        final String str = this.pointId;
        int result = str.hashCode();
        result = A.q_2.a(result * 31, 31, this.pointName);
        result = m.j_2.a(this.coordX, result, 31);
        result = result + Integer.hashCode(this.coordZ);
        return result;
    }

    /**
     * Prints pid, name, x and z, using the constructor's labels rather than the field names.
     */
    public String toString() {
        return "KvkHoldPoint(pid=" + this.pointId + ", name=" + this.pointName + ", x=" + this.coordX + ", z=" + this.coordZ + ")";
    }
}
