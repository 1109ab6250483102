// Stands in for kotlin.sequences.SequencesKt (kotlin-stdlib 2.1.0) under the name the app's code uses.
package c2;

import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class i_2 {
    private i_2() {
    }

    /** asSequence */
    public static f F0(Iterable iterable) {
        return f.of(kotlin.collections.CollectionsKt.asSequence(iterable));
    }

    /** asSequence */
    public static f F0(Iterator iterator) {
        return f.of(SequencesKt.asSequence(iterator));
    }

    /** filter */
    public static f H0(Sequence sequence, Function1 predicate) {
        return f.of(SequencesKt.filter(sequence, predicate));
    }

    /** map */
    public static f L0(Sequence sequence, Function1 transform) {
        return f.of(SequencesKt.map(sequence, transform));
    }

    /** toList */
    public static List M0(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }

    /** joinToString, R8-pruned to separator and transform; mask bits count the parameters after the receiver */
    public static String K0(Sequence sequence, CharSequence separator, Function1 transform, int mask) {
        return SequencesKt.joinToString(sequence, (mask & 1) != 0 ? ", " : separator, "", "", -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** constrainOnce */
    public static f G0(Sequence sequence) {
        return f.of(SequencesKt.constrainOnce(sequence));
    }
}
