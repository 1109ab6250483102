/*
 * Holds a control-area preview for one map: a source hash, a center point, an extent, a radius,
 * and vertex, index and slot lists, compared by value over all eight fields. equals checks the
 * fields in declaration order and stops at the first mismatch. hashCode folds the same eight
 * fields through helper calls with factor 31, so equal previews hash alike. A static border method
 * forwards to a helper in another package.
 */
package app.kvk2;

import java.util.ArrayList;

public final class KvkControlPreview {
    public final String map;
    public final String sourceSha256;
    public final KvkControlPoint center;
    public final double extent;
    public final double radius;
    public final ArrayList vertices;
    public final ArrayList indices;
    public final ArrayList slots;

    /**
     * No argument is checked. map, sourceSha256, center and the three lists must be non-null,
     * because equals, hashCode and toString call methods on them. The lists are stored as given,
     * so a caller that changes one afterwards also changes this preview's equality and hash.
     */
    public KvkControlPreview(String map, String sourceSha256, KvkControlPoint center, double extent, double radius, ArrayList vertices, ArrayList indices, ArrayList slots) {
        this.map = map;
        this.sourceSha256 = sourceSha256;
        this.center = center;
        this.extent = extent;
        this.radius = radius;
        this.vertices = vertices;
        this.indices = indices;
        this.slots = slots;
    }

    public final boolean equals(Object obj) {
        if(this == obj) {
            return true;
        }
        if(!(obj instanceof KvkControlPreview)) {
            return false;
        }
        KvkControlPreview pendingEntry = (KvkControlPreview) obj;
        String otherMap = pendingEntry.map;
        if(!this.map.equals(otherMap)) {
            return false;
        }
        if(!this.sourceSha256.equals(pendingEntry.sourceSha256)) {
            return false;
        }
        if(!this.center.equals(pendingEntry.center)) {
            return false;
        }
        // Double.compare counts NaN as equal to NaN and 0.0 as different from -0.0, unlike ==. So
        // extents of 0.0 and -0.0 make two previews unequal.
        int i = Double.compare(this.extent, pendingEntry.extent);
        if(i != 0) {
            return false;
        }
        if(Double.compare(this.radius, pendingEntry.radius) != 0) {
            return false;
        }
        if(!this.vertices.equals(pendingEntry.vertices)) {
            return false;
        }
        if(!this.indices.equals(pendingEntry.indices)) {
            return false;
        }
        return this.slots.equals(pendingEntry.slots);
    }

    public final int hashCode() {
        return this.slots.hashCode() + ((this.indices.hashCode() + ((this.vertices.hashCode() + U2.g_2.a(this.radius, U2.g_2.a(this.extent, (this.center.hashCode() + A.q_2.a(this.map.hashCode() * 31, 31, this.sourceSha256)) * 31, 31), 31)) * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("KvkControlPreview(map=");
        sb.append(this.map);
        sb.append(", sourceSha256=");
        sb.append(this.sourceSha256);
        sb.append(", center=");
        sb.append(this.center);
        sb.append(", extent=");
        sb.append(this.extent);
        sb.append(", radius=");
        sb.append(this.radius);
        sb.append(", vertices=");
        sb.append(this.vertices);
        sb.append(", indices=");
        sb.append(this.indices);
        sb.append(", slots=");
        return A.q_2.n(sb, this.slots, ")");
    }

    // Modifier.border(width, color, shape), under the name the slot panel calls.
    public static standin.ModifierAll border(Object modifier, float width, long color, Object shape) {
        return app.farm.K_2.P(modifier, width, color, shape);
    }
}
