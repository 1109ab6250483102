// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

public final class ArrayHelpers {
    private ArrayHelpers() {
    }

    public static <T> java.util.List<T> asList(T[] p0) {
        return kotlin.collections.ArraysKt.asList(p0);
    }
}
