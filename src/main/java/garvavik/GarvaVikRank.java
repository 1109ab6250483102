/*
 * Pairs a GarvaVikUnion with a long timeS as an immutable value, and its equality and hashing both
 * use those two fields.
 */
package garvavik;

import kotlin.jvm.internal.Intrinsics;

public final class GarvaVikRank {

	public final GarvaVikUnion union;
	public final long timeS;
	public GarvaVikRank(GarvaVikUnion union, long timeS) {
		this.union = union;
		this.timeS = timeS;
	}

    @Override // java.lang.Object
    public String toString() {
        return "GarvaVikRank(union=" + this.union + ", timeS=" + this.timeS + ")";
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GarvaVikRank)) {
            return false;
        }
        GarvaVikRank garvaVikRank = (GarvaVikRank) obj;
        if (!Intrinsics.areEqual(this.union, garvaVikRank.union)) {
            return false;
        }
        return this.timeS == garvaVikRank.timeS;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Multiplies union's hash by 31 and adds Long.hashCode(timeS), covering the same two
        // fields equals compares; union is dereferenced directly here, unlike in equals.
        return Long.hashCode(this.timeS) + (this.union.hashCode() * 31);
    }

}
