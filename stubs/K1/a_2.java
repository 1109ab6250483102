// Stands in for kotlin.comparisons' Comparator.then (kotlin-stdlib 2.1.0) under the name the app's code uses:
// orders by the first comparator and breaks its ties with the second.
package K1;

public final class a_2 implements java.util.Comparator<Object> {
    private final java.util.Comparator<Object> first;
    private final java.util.Comparator<Object> second;

    @SuppressWarnings("unchecked")
    public a_2(java.util.Comparator first, java.util.Comparator second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int compare(Object a, Object b) {
        int result = this.first.compare(a, b);
        return result != 0 ? result : this.second.compare(a, b);
    }
}
