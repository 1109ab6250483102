// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

public final class SetOps {
    private SetOps() {
    }

    public static <T> java.util.LinkedHashSet<T> addElement(java.util.Set<? extends T> p0, T p1) {
        java.util.Set<T> result = kotlin.collections.SetsKt.plus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }

    public static <T> java.util.LinkedHashSet<T> plus(java.util.Set<? extends T> p0, T p1) {
        java.util.Set<T> result = kotlin.collections.SetsKt.plus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }

    public static <T> java.util.LinkedHashSet<T> removeElement(java.util.Set<? extends T> p0, T p1) {
        java.util.Set<T> result = kotlin.collections.SetsKt.minus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }

    public static <T> java.util.Set<T> setOf(T... p0) {
        return kotlin.collections.SetsKt.setOf(p0);
    }

    public static <T> java.util.Set<T> toSet(T[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static <T> java.util.LinkedHashSet<T> withElement(java.util.Set<? extends T> p0, T p1) {
        java.util.Set<T> result = kotlin.collections.SetsKt.plus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }

    public static <T> java.util.LinkedHashSet<T> withoutElement(java.util.Set<? extends T> p0, T p1) {
        java.util.Set<T> result = kotlin.collections.SetsKt.minus(p0, p1);
        return (java.util.LinkedHashSet<T>) result;
    }
}
