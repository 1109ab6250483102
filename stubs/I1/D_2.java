// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

public final class D_2 {
    private D_2() {
    }

    public static <K, V> V A0(K p0, java.util.Map<K, ? extends V> p1) {
        return kotlin.collections.MapsKt.getValue(p1, p0);
    }

    public static <K, V> java.util.Map<K, V> B0(kotlin.Pair<? extends K, ? extends V>... p0) {
        return kotlin.collections.MapsKt.mapOf(p0);
    }

    public static java.util.LinkedHashMap B0(H1.h_2... p0) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (H1.h_2 pair : p0) {
            map.put(pair.d, pair.e);
        }
        return map;
    }

    public static <K, V> java.util.Map<K, V> C0(kotlin.Pair<? extends K, ? extends V>[] p0) {
        return kotlin.collections.MapsKt.toMap(p0);
    }

    // mapOf(vararg pairs) over the app's pair name
    public static java.util.Map C0(H1.h_2[] p0) {
        java.util.LinkedHashMap map = new java.util.LinkedHashMap();
        for (H1.h_2 pair : p0) {
            map.put(pair.d, pair.e);
        }
        return map;
    }

    public static <K, V> java.util.Map<K, V> D0(K p0, java.util.Map<? extends K, ? extends V> p1) {
        return kotlin.collections.MapsKt.minus(p1, p0);
    }

    // the same with the app's own pair alias (H1.h_2)
    public static <K, V> java.util.Map<K, V> G0(java.util.Map<? extends K, ? extends V> p0, app.core.Pair p1) {
        return kotlin.collections.MapsKt.plus(p0, new kotlin.Pair<K, V>((K) p1.first, (V) p1.second));
    }

    public static <K, V> java.util.Map<K, V> G0(java.util.Map<? extends K, ? extends V> p0, kotlin.Pair<? extends K, ? extends V> p1) {
        return kotlin.collections.MapsKt.plus(p0, p1);
    }

    public static <K, V> java.util.Map<K, V> K0(java.lang.Iterable<? extends kotlin.Pair<? extends K, ? extends V>> p0) {
        return kotlin.collections.MapsKt.toMap(p0);
    }
}
