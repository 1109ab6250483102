// Stands in for kotlin.sequences.FilteringSequence (kotlin-stdlib 2.1.0) under the name the app's code uses.
package sequences;

public final class FilteringSequence implements kotlin.sequences.Sequence<java.lang.Object> {
    public final kotlin.sequences.Sequence<java.lang.Object> inner;

    public FilteringSequence(kotlin.sequences.Sequence<java.lang.Object> inner) {
        this.inner = inner;
    }

    @Override
    public java.util.Iterator<java.lang.Object> iterator() {
        return this.inner.iterator();
    }
}
