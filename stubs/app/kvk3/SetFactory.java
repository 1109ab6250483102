// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.kvk3;

public final class SetFactory {
    private SetFactory() {
    }

    public static <T> java.util.Set<T> setOf(T p0) {
        return kotlin.collections.SetsKt.setOf(p0);
    }
}
