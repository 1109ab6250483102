// Stands in for kotlin-stdlib 2.1.0's Iterable.asSequence() under the name the app's code uses: the
// items of the iterable as a sequence.
package collections;

public final class IndexedSequence implements sequences.Sequence {
    public final int kind;
    public final Iterable items;

    public IndexedSequence(int kind, Iterable items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public java.util.Iterator iterator() {
        return items.iterator();
    }
}
