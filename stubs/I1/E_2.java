// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

import kotlin.collections.MapsKt;

public final class E_2 {
    private E_2() {
    }

    public static <K extends java.lang.Comparable<? super K>, V> java.util.SortedMap<K, V> z0(java.util.Map<? extends K, ? extends V> p0) {
        return MapsKt.toSortedMap(p0);
    }

    public static java.util.Map x0(H1.h_2 p0) {
        return MapsKt.mapOf(new kotlin.Pair(p0.d, p0.e));
    }

    public static <K, V> java.util.Map<K, V> x0(kotlin.Pair<? extends K, ? extends V> p0) {
        return MapsKt.mapOf(p0);
    }
}
