// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package util;

public final class CollectionAdders {
    private CollectionAdders() {
    }

    // removeAll(list, predicate): drops the elements the predicate accepts
    @SuppressWarnings("unchecked")
    public static boolean removeMatching(java.util.List p0, Object p1) {
        return kotlin.collections.CollectionsKt.removeAll(p0, (kotlin.jvm.functions.Function1) p1);
    }
}
