// Stands in for kotlin.ranges.IntProgressionIterator (kotlin-stdlib 2.1.0) under the name the app's code uses:
// f is hasNext, a() is nextInt. The in-tree app.range.IntProgressionIterator is the class behind it.
package a2;

public abstract class d implements java.util.Iterator {
    public boolean f;

    public abstract int nextInt();

    public final int a() {
        return nextInt();
    }
}
