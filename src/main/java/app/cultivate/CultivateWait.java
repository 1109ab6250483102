/*
 * Immutable value of a duration unit and two ints, with equals, hashCode and toString all built
 * from those three fields.
 */
package app.cultivate;

import hashing.IntHashing;

import util.TextHelpers;

public final class CultivateWait {

    public final DurationUnit unit;

    public final int v1;

    public final int v2;

    public CultivateWait(DurationUnit unit, int v1, int v2) {
        this.unit = unit;
        this.v1 = v1;
        this.v2 = v2;
    }

    // Bit 2 of the mask resets v1 to 0; v2 is always 0 here.
    public CultivateWait(DurationUnit unit, int v1, int mask, int marker) {
        // For mask 3 the result is (unit, 0, 0); for mask 1 it is (unit, v1, 0).
        this(unit, (mask & 2) != 0 ? 0 : v1, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CultivateWait)) {
            return false;
        }
        CultivateWait other = (CultivateWait) obj;
        // Reference comparison is enough because units are enum constants.
        if (this.unit != other.unit) {
            return false;
        }
        if (this.v1 != other.v1) {
            return false;
        }
        return this.v2 == other.v2;
    }

    @Override
    public final int hashCode() {
        // Hashes the same three fields that equals compares, so equal waits hash alike.
        return Integer.hashCode(this.v2) + IntHashing.accumulate(this.v1, this.unit.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("CultivateWait(unit=").append(this.unit).append(", v1=").append(this.v1).append(", v2=");
        return TextHelpers.appendAndBuild(builder, this.v2, ")");
    }
}
