// Stands in for kotlin.collections.CollectionsKt (kotlin-stdlib 2.1.0) under the name the app's code uses.
package app.collections;

public final class ListFactory {
    private ListFactory() {
    }

    @SafeVarargs
    public static <T> java.util.List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
