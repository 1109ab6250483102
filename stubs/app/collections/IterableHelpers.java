// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

import kotlin.collections.CollectionsKt;

public final class IterableHelpers {
    private IterableHelpers() {
    }

    public static <T> java.util.ArrayList<T> plus(java.lang.Iterable<? extends T> p0, T p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }
}
