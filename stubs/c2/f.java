// Stands in for kotlin.sequences.Sequence (kotlin-stdlib 2.1.0) under the name the app's code uses; the sequences
// c2.i_2 makes have this type, so every sequence alias can hold them.
package c2;

public interface f extends g_2 {
    static f of(kotlin.sequences.Sequence sequence) {
        return () -> new e_2(sequence.iterator());
    }
}
