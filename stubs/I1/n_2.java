// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package I1;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class n_2 {
    private n_2() {
    }

    public static <T, C extends java.util.Collection<? super T>> C B1(java.lang.Iterable<? extends T> p0, C p1) {
        return CollectionsKt.toCollection(p0, p1);
    }

    public static <T> java.util.List<T> A1(int p0, T[] p1) {
        return ArraysKt.takeLast(p1, p0);
    }

    public static <T> java.util.List<T> A1(int p0, java.util.List<? extends T> p1) {
        return CollectionsKt.takeLast(p1, p0);
    }

    public static <T> java.util.ArrayList<T> d1(java.util.Collection<? extends T> p0) {
        java.util.List<T> result = CollectionsKt.toMutableList(p0);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> F1(java.lang.Iterable<? extends T> p0) {
        java.util.List<T> result = CollectionsKt.toMutableList(p0);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> F1(java.util.Collection<? extends T> p0) {
        java.util.List<T> result = CollectionsKt.toMutableList(p0);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.Set<T> H1(java.lang.Iterable<? extends T> p0) {
        return CollectionsKt.toMutableSet(p0);
    }

    public static <T> java.util.Set<T> I1(java.lang.Iterable<? extends T> p0) {
        return CollectionsKt.toSet(p0);
    }

    public static <T> java.util.List<T> a1(java.lang.Iterable<? extends T> p0) {
        return CollectionsKt.distinct(p0);
    }

    public static <T> java.util.List<T> b1(int p0, java.lang.Iterable<? extends T> p1) {
        return CollectionsKt.drop(p1, p0);
    }

    public static <T> T i1(int p0, java.util.List<? extends T> p1) {
        return CollectionsKt.getOrNull(p1, p0);
    }

    @SuppressWarnings("unchecked")
    public static java.lang.String l1(java.lang.Iterable p0, java.lang.CharSequence p1, java.lang.CharSequence p2, java.lang.CharSequence p3, kotlin.jvm.functions.Function1 p4, int mask) {
        return CollectionsKt.joinToString(p0, (mask & 1) != 0 ? ", " : p1, (mask & 2) != 0 ? "" : p2, (mask & 4) != 0 ? "" : p3, -1, "...", (mask & 32) != 0 ? null : p4);
    }

    public static double o1(java.lang.Iterable<java.lang.Double> p0) {
        return CollectionsKt.maxOrThrow(p0);
    }

    public static double p1(java.lang.Iterable<java.lang.Double> p0) {
        return CollectionsKt.minOrThrow(p0);
    }

    public static <T> java.util.ArrayList<T> r1(java.lang.Iterable<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> r1(java.util.Collection<? extends T> p0, java.lang.Iterable<? extends T> p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> r1(java.lang.Iterable<? extends T> p0, T p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> r1(java.util.Collection<? extends T> p0, T p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> s1(java.lang.Iterable<? extends T> p0, T p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T> java.util.ArrayList<T> s1(java.util.Collection<? extends T> p0, T p1) {
        java.util.List<T> result = CollectionsKt.plus(p0, p1);
        return (java.util.ArrayList<T>) result;
    }

    public static <T extends java.lang.Comparable<? super T>> java.util.List<T> w1(java.lang.Iterable<? extends T> p0) {
        return CollectionsKt.sorted(p0);
    }

    public static <T> T f1(java.util.List<? extends T> p0) {
        return CollectionsKt.first(p0);
    }

    public static <T> java.util.List<T> x1(java.lang.Iterable<? extends T> p0, java.util.Comparator<? super T> p1) {
        return CollectionsKt.sortedWith(p0, p1);
    }

    public static <T> java.util.List<T> z1(java.lang.Iterable<? extends T> p0, int p1) {
        return CollectionsKt.take(p0, p1);
    }

    public static <T> java.util.List<T> z1(T[] p0, int p1) {
        return ArraysKt.take(p0, p1);
    }
}
