// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

public final class CollectionOps {
    private CollectionOps() {
    }

    public static <T> java.util.ArrayList<T> plus(java.lang.Iterable<? extends T> p0, T p1) {
        java.util.List<T> result = kotlin.collections.CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.List<T> plus(java.util.Collection<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return kotlin.collections.CollectionsKt.plus(p0, p1);
    }
}
