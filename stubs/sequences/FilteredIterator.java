// Stands in for the iterator of kotlin.sequences.FilteringSequence (kotlin-stdlib 2.1.0) under the name the app's code uses.
package sequences;

public final class FilteredIterator implements java.util.Iterator<java.lang.Object> {
    public final java.util.Iterator<java.lang.Object> inner;

    public FilteredIterator(FilteringSequence sequence) {
        this.inner = sequence.iterator();
    }

    @Override
    public boolean hasNext() {
        return this.inner.hasNext();
    }

    @Override
    public java.lang.Object next() {
        return this.inner.next();
    }
}
