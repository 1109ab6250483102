// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package collections;

public final class SetUtils {
    private SetUtils() {
    }

    public static <T> java.util.Set<T> setOf(T... p0) {
        return kotlin.collections.SetsKt.setOf(p0);
    }
}
