// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> V getValue(K p0, java.util.Map<K, ? extends V> p1) {
        return kotlin.collections.MapsKt.getValue(p1, p0);
    }

    public static <K, V> java.util.List<kotlin.Pair<K, V>> toList(java.util.Map<? extends K, ? extends V> p0) {
        return kotlin.collections.MapsKt.toList(p0);
    }

    public static <K, V> java.util.Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... p0) {
        return kotlin.collections.MapsKt.mapOf(p0);
    }

    public static java.util.Map mapOf(stdlib.Pair... p0) {
        kotlin.Pair[] pairs = new kotlin.Pair[p0.length];
        for (int i = 0; i < p0.length; i++) {
            pairs[i] = p0[i].toKotlin();
        }
        return kotlin.collections.MapsKt.mapOf(pairs);
    }

    public static java.util.LinkedHashMap linkedMapOf(tuples.Pair... p0) {
        kotlin.Pair[] pairs = new kotlin.Pair[p0.length];
        for (int i = 0; i < p0.length; i++) {
            pairs[i] = p0[i].toKotlin();
        }
        return kotlin.collections.MapsKt.linkedMapOf(pairs);
    }
}
