/*
 * Immutable point with x and z coordinates stored as doubles. equals uses Double.compare, so NaN
 * equals NaN and 0.0 differs from -0.0, which agrees with Double.hashCode used in hashCode.
 */
package app.kvk2;

/** Контрольная точка KvK. */
public final class KvkControlPoint {
    public final double posX;
    public final double posZ;

    public KvkControlPoint(double posX, double posZ) {
        this.posX = posX;
        this.posZ = posZ;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof KvkControlPoint)) return false;
        KvkControlPoint other = (KvkControlPoint) o;
        if (Double.compare(this.posX, other.posX) != 0) return false;
        return Double.compare(this.posZ, other.posZ) == 0;
    }

    @Override
    public final int hashCode() {
        return Double.hashCode(this.posZ) + (Double.hashCode(this.posX) * 31);
    }

    @Override
    public final String toString() {
        // The text labels the coordinates x and z rather than posX and posZ.
        return "KvkControlPoint(x=" + this.posX + ", z=" + this.posZ + ")";
    }
}
