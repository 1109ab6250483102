// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

public final class CollectionAdders {
    private CollectionAdders() {
    }

    public static <T> boolean addAll(java.util.Collection<? super T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.CollectionsKt.addAll(p0, p1);
    }
}
