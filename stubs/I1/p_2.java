// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

public final class p_2 {
    private p_2() {
    }

    public static <T> int P0(java.lang.Iterable<? extends T> p0, int p1) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(p0, p1);
    }
}
