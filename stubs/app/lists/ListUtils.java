// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.lists;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> java.util.List<T> asList(T[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
