// Stands in for kotlin-stdlib 2.1.0 kotlin.collections functions under the name the app's code uses.
package app.collections;

public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static <T> int sizeOrDefault(java.lang.Iterable<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(p0, p1);
    }
}
