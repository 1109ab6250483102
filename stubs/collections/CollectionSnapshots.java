// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

public final class CollectionSnapshots {
    private CollectionSnapshots() {
    }

    public static <T> java.util.List<T> snapshot(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toList(p0);
    }
}
