// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.sequences;

import kotlin.sequences.SequencesKt;

public final class SequenceUtils {
    private SequenceUtils() {
    }

    public static <T, R> kotlin.sequences.Sequence<R> mapNotNull(kotlin.sequences.Sequence<? extends T> p0, kotlin.jvm.functions.Function1<? super T, ? extends R> p1) {
        return SequencesKt.mapNotNull(p0, p1);
    }

    public static <T> Sequence<T> asSequence(java.util.Iterator<? extends T> p0) {
        return Sequence.of((kotlin.sequences.Sequence<T>) SequencesKt.asSequence(p0));
    }
}
