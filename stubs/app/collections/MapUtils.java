// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

import kotlin.collections.MapsKt;

public final class MapUtils {
    private MapUtils() {
    }

    public static <K, V> java.util.Map<K, V> mapOf(kotlin.Pair<? extends K, ? extends V>... p0) {
        return MapsKt.mapOf(p0);
    }

    public static <K, V> java.util.Map<K, V> minus(K p0, java.util.Map<? extends K, ? extends V> p1) {
        return MapsKt.minus(p1, p0);
    }

    public static <K, V> java.util.Map<K, V> plus(java.util.Map<? extends K, ? extends V> p0, kotlin.Pair<? extends K, ? extends V> p1) {
        return MapsKt.plus(p0, p1);
    }

    // getValue(map, key) with the arguments in the order R8 left
    public static <K, V> V lookupLabel(K p0, java.util.Map<K, ? extends V> p1) {
        return MapsKt.getValue(p1, p0);
    }

    public static <K, V> java.util.Map<K, V> removeKey(K p0, java.util.Map<? extends K, ? extends V> p1) {
        return MapsKt.minus(p1, p0);
    }

    public static java.util.LinkedHashMap mutableMapOf(app.base.Pair... p0) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (app.base.Pair pair : p0) {
            map.put(pair.first, pair.second);
        }
        return map;
    }

    public static java.util.Map mapOf(app.lang.Pair... p0) {
        kotlin.Pair[] pairs = new kotlin.Pair[p0.length];
        for (int i = 0; i < p0.length; i++) {
            pairs[i] = p0[i].toKotlin();
        }
        return MapsKt.mapOf(pairs);
    }

    public static java.util.Map mapOf(app.core.Pair... p0) {
        kotlin.Pair[] pairs = new kotlin.Pair[p0.length];
        for (int i = 0; i < p0.length; i++) {
            pairs[i] = new kotlin.Pair(p0[i].first, p0[i].second);
        }
        return MapsKt.mapOf(pairs);
    }

    public static java.util.Map plus(java.util.Map p0, app.core.ValuePair p1) {
        return MapsKt.plus(p0, new kotlin.Pair(p1.first, p1.second));
    }

    public static java.util.Map plus(java.util.Map p0, app.lang.Pair p1) {
        return MapsKt.plus(p0, p1.toKotlin());
    }

    public static java.util.Map toMap(app.lang.Pair... p0) {
        return mapOf(p0);
    }
}
