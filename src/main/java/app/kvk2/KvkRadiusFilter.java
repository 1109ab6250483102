/*
 * Tests a KvkControlPoint by its straight-line distance from a fixed center in the posX–posZ
 * plane, with the boundary counted as inside.
 */
package app.kvk2;

/**
 * Predicate: whether a point lies within [radius] of [center].
 */

public final class KvkRadiusFilter implements U1.c_2 {
    public final KvkControlPoint center;
    public final double radius;

    public KvkRadiusFilter(KvkControlPoint center, double radius) {
        this.center = center;
        this.radius = radius;
    }

    @Override
    public Object h(Object o) {
        KvkControlPoint p = (KvkControlPoint) o;
        // For example, offsets 3 and 4 give distance 5, which passes for radius 5.
        return Math.hypot(p.posX - center.posX, p.posZ - center.posZ) <= radius;
    }
}
