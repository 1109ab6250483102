// Stands in for kotlin.sequences.Sequence (kotlin-stdlib 2.1.0) under the name the app's code uses: a
// served sequence seen under this name.
package app.sequences;

public interface Sequence<T> extends kotlin.sequences.Sequence<T> {
    static <T> Sequence<T> of(kotlin.sequences.Sequence<T> sequence) {
        return sequence instanceof Sequence ? (Sequence<T>) sequence : sequence::iterator;
    }
}
