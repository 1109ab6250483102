// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package sequences;

import kotlin.sequences.SequencesKt;

public final class Sequences {
    private Sequences() {
    }

    @SuppressWarnings("unchecked")
    public static FilteringSequence filter(kotlin.sequences.Sequence p0, kotlin.jvm.functions.Function1 p1) {
        return new FilteringSequence(SequencesKt.filter((kotlin.sequences.Sequence<Object>) p0, (kotlin.jvm.functions.Function1<Object, Boolean>) p1));
    }

    @SuppressWarnings("unchecked")
    public static java.util.List toList(kotlin.sequences.Sequence p0) {
        return SequencesKt.toList(p0);
    }
}
