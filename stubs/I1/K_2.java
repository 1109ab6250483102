// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

public final class K_2 {
    private K_2() {
    }

    public static <T> java.util.LinkedHashSet<T> N0(java.util.Set<? extends T> p0, T p1) {
        java.util.Set<T> result = SetsKt.minus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }

    public static <T> java.util.LinkedHashSet<T> O0(java.util.Set<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        java.util.LinkedHashSet<T> result = new java.util.LinkedHashSet<>(p0);
        CollectionsKt.removeAll(result, p1);
        return result;
    }

    public static <T> java.util.LinkedHashSet<T> P0(java.util.Set<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        java.util.Set<T> result = SetsKt.plus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }

    public static <T> java.util.LinkedHashSet<T> Q0(java.util.Set<? extends T> p0, T p1) {
        java.util.Set<T> result = SetsKt.plus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }
}
