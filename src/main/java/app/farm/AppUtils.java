// Kotlin stdlib functions that R8 merged into this class (kotlin-aliases); they hand on to kotlin-stdlib.
package app.farm;

public final class AppUtils {
    private AppUtils() {
    }

    public static <T extends java.lang.Comparable<?>> int compareValues(T p0, T p1) {
        return kotlin.comparisons.ComparisonsKt.compareValues(p0, p1);
    }

    public static <T> java.util.List<T> listOf(T p0) {
        return kotlin.collections.CollectionsKt.listOf(p0);
    }
}
