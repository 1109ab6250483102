// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

public final class CollectionConversions {
    private CollectionConversions() {
    }

    public static <T> java.util.Set<T> toSet(java.lang.Iterable<? extends T> p0) {
        return kotlin.collections.CollectionsKt.toSet(p0);
    }
}
