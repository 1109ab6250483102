// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> java.util.List<T> listOf(T... p0) {
        return CollectionsKt.listOf(p0);
    }

    public static <T> java.util.List<T> mutableListOf(T... p0) {
        return CollectionsKt.mutableListOf(p0);
    }

    public static a2.e_2 getIndices(java.util.Collection<?> p0) {
        kotlin.ranges.IntRange range = CollectionsKt.getIndices(p0);
        return new a2.e_2(range.getFirst(), range.getLast());
    }
}
