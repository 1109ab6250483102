// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

public final class SetOps {
    private SetOps() {
    }

    public static <T> java.util.Set<T> addElement(java.util.Set<? extends T> p0, T p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> plus(java.util.Set<? extends T> p0, T p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> removeElement(java.util.Set<? extends T> p0, T p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }

    public static <T> java.util.Set<T> setOf(T... p0) {
        return kotlin.collections.SetsKt.setOf(p0);
    }

    public static <T> java.util.Set<T> toSet(T[] p0) {
        return kotlin.collections.ArraysKt.toSet(p0);
    }

    public static <T> java.util.Set<T> withElement(java.util.Set<? extends T> p0, T p1) {
        return kotlin.collections.SetsKt.plus(p0, p1);
    }

    public static <T> java.util.Set<T> withoutElement(java.util.Set<? extends T> p0, T p1) {
        return kotlin.collections.SetsKt.minus(p0, p1);
    }
}
