// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

import kotlin.collections.SetsKt;

public final class SetOps {
    private SetOps() {
    }

    public static <T> java.util.LinkedHashSet<T> minus(java.util.Set<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        java.util.Set<T> result = SetsKt.minus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }

    public static <T> java.util.LinkedHashSet<T> minus(java.util.Set<? extends T> p0, T p1) {
        java.util.Set<T> result = SetsKt.minus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }

    public static <T> T[] plus(T[] p0, T p1) {
        return kotlin.collections.ArraysKt.plus(p0, p1);
    }

    public static <T> java.util.LinkedHashSet<T> plus(java.util.Set<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        java.util.Set<T> result = SetsKt.plus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }

    public static <T> java.util.LinkedHashSet<T> plus(java.util.Set<? extends T> p0, T p1) {
        java.util.Set<T> result = SetsKt.plus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }
}
