// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> int collectionSizeOrDefault(java.lang.Iterable<? extends T> p0, int p1) {
        return CollectionsKt.collectionSizeOrDefault(p0, p1);
    }

    public static <T> java.util.List<T> take(Iterable<? extends T> p0, int p1) {
        return CollectionsKt.take(p0, p1);
    }

    public static <T> java.util.List<T> take(T[] p0, int p1) {
        return kotlin.collections.ArraysKt.take(p0, p1);
    }
}
