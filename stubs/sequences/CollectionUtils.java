// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.sequences.SequencesKt) under the name the app's code uses.
package sequences;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // sequence.filter(predicate): its one caller (the plan tap's pick) chains two predicates
    public static Sequence transform(kotlin.sequences.Sequence p0, Object p1) {
        return Sequence.of(kotlin.sequences.SequencesKt.filter(p0, (kotlin.jvm.functions.Function1) p1));
    }
}
