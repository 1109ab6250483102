// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.collections;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    public static <T> T getOrNull(int p0, java.util.List<? extends T> p1) {
        return CollectionsKt.getOrNull(p1, p0);
    }

    public static <T> int sizeOrDefault(java.lang.Iterable<? extends T> p0, int p1) {
        return CollectionsKt.collectionSizeOrDefault(p0, p1);
    }

    public static <T> java.util.List<T> distinct(java.lang.Iterable<? extends T> p0) {
        return CollectionsKt.distinct(p0);
    }

    public static <T> java.util.List<T> drop(int p0, java.lang.Iterable<? extends T> p1) {
        return CollectionsKt.drop(p1, p0);
    }

    public static <T> java.util.ArrayList<T> plus(java.lang.Iterable<? extends T> p0, T p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> plus(java.util.Collection<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> plusElement(java.util.Collection<? extends T> p0, T p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    // take with the count first, as R8 left some call sites
    public static java.util.List take(int n, java.lang.Iterable items) {
        return take(items, n);
    }

    public static <T> java.util.List<T> take(java.lang.Iterable<? extends T> p0, int p1) {
        return CollectionsKt.take(p0, p1);
    }

    public static <T> java.util.List<T> takeLast(int p0, java.util.List<? extends T> p1) {
        return CollectionsKt.takeLast(p1, p0);
    }

    public static <T> java.util.ArrayList<T> toMutableList(java.lang.Iterable<? extends T> p0) {
        java.util.List<T> result = CollectionsKt.toMutableList(p0);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.List<T> toMutableList(kotlin.sequences.Sequence<? extends T> p0) {
        return SequencesKt.toMutableList(p0);
    }

    public static <T> java.util.Set<T> toSet(java.lang.Iterable<? extends T> p0) {
        return CollectionsKt.toSet(p0);
    }

    public static <T> java.util.Set<T> union(java.lang.Iterable<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        return CollectionsKt.union(p0, p1);
    }

    @SuppressWarnings("unchecked")
    public static java.lang.String join(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, kotlin.jvm.functions.Function1 p4, int mask) {
        return CollectionsKt.joinToString(p0, (mask & 1) != 0 ? ", " : p1, (mask & 2) != 0 ? "" : p2, (mask & 4) != 0 ? "" : p3, -1, "...", (mask & 32) != 0 ? null : p4);
    }

    @SuppressWarnings("unchecked")
    public static java.lang.String joinToString(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, kotlin.jvm.functions.Function1 p4, int mask) {
        return CollectionsKt.joinToString(p0, (mask & 1) != 0 ? ", " : p1, (mask & 2) != 0 ? "" : p2, (mask & 4) != 0 ? "" : p3, -1, "...", (mask & 32) != 0 ? null : p4);
    }

    public static <T> T pickOne(java.util.List<? extends T> p0) {
        return CollectionsKt.first(p0);
    }

    @SuppressWarnings("unchecked")
    public static java.lang.String joinToString$default(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, kotlin.jvm.functions.Function1 p4, int mask) {
        return joinToString(p0, p1, p2, p3, p4, mask);
    }

    @SuppressWarnings("unchecked")
    public static java.lang.String joinToString$default(kotlin.sequences.Sequence p0, java.lang.CharSequence p1, kotlin.jvm.functions.Function1 p2, int mask) {
        return SequencesKt.joinToString(p0, (mask & 1) != 0 ? ", " : p1, "", "", -1, "...", (mask & 32) != 0 ? null : p2);
    }

    public static java.util.List<IndexedItem> withIndex(java.lang.Iterable<?> p0) {
        java.util.List<IndexedItem> out = new java.util.ArrayList<>();
        for (kotlin.collections.IndexedValue<?> item : CollectionsKt.withIndex(p0)) {
            out.add(new IndexedItem(item.getIndex(), item.getValue()));
        }
        return out;
    }
}
