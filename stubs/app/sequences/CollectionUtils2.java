// Stands in for kotlin-stdlib 2.1.0 kotlin.sequences functions under the name the app's code uses.
package app.sequences;

public final class CollectionUtils2 {
    private CollectionUtils2() {
    }

    public static <T> kotlin.sequences.Sequence<T> asSequence(java.util.Iterator<? extends T> p0) {
        return kotlin.sequences.SequencesKt.asSequence((java.util.Iterator<T>) p0);
    }

    public static <T> java.util.List<T> toList(kotlin.sequences.Sequence<? extends T> p0) {
        return kotlin.sequences.SequencesKt.toList((kotlin.sequences.Sequence<T>) p0);
    }
}
