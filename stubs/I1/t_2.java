// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

import kotlin.collections.CollectionsKt;

public final class t_2 {
    private t_2() {
    }

    public static <T> boolean T0(java.lang.Iterable<? extends T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return CollectionsKt.removeAll(p0, p1);
    }

    public static <T> boolean V0(java.util.List<T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return CollectionsKt.retainAll(p0, p1);
    }
}
