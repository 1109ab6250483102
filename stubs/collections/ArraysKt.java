// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

public final class ArraysKt {
    private ArraysKt() {
    }

    public static <T> java.util.List<T> toList(T[] p0) {
        return kotlin.collections.ArraysKt.toList(p0);
    }
}
