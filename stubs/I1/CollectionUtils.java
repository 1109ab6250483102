// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T getOrNull(int p0, java.util.List<? extends T> p1) {
        return kotlin.collections.CollectionsKt.getOrNull(p1, p0);
    }

    // Collection.plus(Iterable): the elements of both, in order
    public static <T> java.util.ArrayList<T> plus(java.util.Collection<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        java.util.List<T> result = kotlin.collections.CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }
}
