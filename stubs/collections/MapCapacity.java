// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

import kotlin.collections.MapsKt;

public final class MapCapacity {
    private MapCapacity() {
    }

    public static <K, V> java.util.Map<K, V> copyToLinkedMap(java.util.Map<? extends K, ? extends V> p0) {
        return MapsKt.toMutableMap(p0);
    }
}
