// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.collections.CollectionsKt) under the name the app's code uses.
package util.collections;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static java.util.List take(Iterable p0, int p1) {
        return kotlin.collections.CollectionsKt.take(p0, p1);
    }
}
