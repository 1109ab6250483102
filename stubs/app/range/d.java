// Stands in for kotlin.ranges.IntProgressionIterator (kotlin-stdlib 2.1.0) under the name the app's code uses; the in-tree app.range.IntProgressionIterator is the class behind it.
// f is hasNext, a() is nextInt.
package app.range;

public abstract class d extends IndexIterator {
    public boolean f;

    public abstract int nextInt();

    public final int a() {
        return nextInt();
    }
}
