// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package c2;

public final class i_2 {
    private i_2() {
    }

    public static <T, R> java.util.List<R> H0(java.lang.Iterable<? extends T> p0, kotlin.jvm.functions.Function1<? super T, ? extends R> p1) {
        return kotlin.collections.CollectionsKt.map(p0, p1);
    }

    public static <T> java.util.List<T> M0(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.toList(p0);
    }

    public static <T> kotlin.sequences.Sequence<T> F0(java.util.Iterator<? extends T> p0) {
        return kotlin.sequences.SequencesKt.asSequence(p0);
    }

    public static <T> kotlin.sequences.Sequence<T> L0(kotlin.sequences.Sequence<? extends T> p0, kotlin.jvm.functions.Function1<? super T, java.lang.Boolean> p1) {
        return kotlin.sequences.SequencesKt.filter(p0, p1);
    }
}
