// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

public final class s_2 {
    private s_2() {
    }

    public static <T extends java.lang.Comparable<? super T>> void Q0(java.util.List<T> p0) {
        kotlin.collections.CollectionsKt.sort(p0);
    }

    public static <T> void R0(java.util.List<T> p0, java.util.Comparator<? super T> p1) {
        kotlin.collections.CollectionsKt.sortWith(p0, p1);
    }
}
