// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.util;

import kotlin.collections.CollectionsKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    @SuppressWarnings("unchecked")
    public static java.lang.String joinToString(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, kotlin.jvm.functions.Function1 p4, int mask) {
        return CollectionsKt.joinToString(p0, (mask & 1) != 0 ? ", " : p1, (mask & 2) != 0 ? "" : p2, (mask & 4) != 0 ? "" : p3, -1, "...", (mask & 32) != 0 ? null : p4);
    }
}
