// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

public final class ListUtils {
    private ListUtils() {
    }

    public static <T> int lastIndex(java.util.List<? extends T> p0) {
        return kotlin.collections.CollectionsKt.getLastIndex(p0);
    }

    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
    }
}
