// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T extends java.lang.Comparable<? super T>> java.util.List<T> sorted(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.sorted(p0);
    }

    public static <T> java.lang.Iterable<kotlin.collections.IndexedValue<T>> withIndex(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.withIndex(p0);
    }

    public static <T> java.util.List<T> distinct(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.distinct(p0);
    }

    public static <T> java.util.List<T> drop(int p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.CollectionsKt.drop(p1, p0);
    }

    public static <T> java.util.ArrayList<T> plus(java.lang.Iterable<? extends T> p0, T p1) {
        java.util.List<T> result = kotlin.collections.CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> toMutableList(java.lang.Iterable<? extends T> p0) {
        java.util.List<T> result = kotlin.collections.CollectionsKt.toMutableList(p0);
        return (java.util.ArrayList<T>) result;
    }

    @SuppressWarnings("unchecked")
    public static java.lang.String join(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, kotlin.jvm.functions.Function1 p4, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(p0, (mask & 1) != 0 ? ", " : p1, (mask & 2) != 0 ? "" : p2, (mask & 4) != 0 ? "" : p3, -1, "...", (mask & 32) != 0 ? null : p4);
    }

    @SuppressWarnings("unchecked")
    public static java.lang.String joinToString(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, kotlin.jvm.functions.Function1 p4, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(p0, (mask & 1) != 0 ? ", " : p1, (mask & 2) != 0 ? "" : p2, (mask & 4) != 0 ? "" : p3, -1, "...", (mask & 32) != 0 ? null : p4);
    }

    @SuppressWarnings("unchecked")
    public static java.lang.String joinToString$default(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, kotlin.jvm.functions.Function1 p4, int mask) {
        return joinToString(p0, p1, p2, p3, p4, mask);
    }
}
