// Stands in for kotlin.ranges.IntProgressionIterator (kotlin-stdlib 2.1.0) under the name the app's code uses; the in-tree app.range.IntProgressionIterator is the class behind it.
// hasRemaining is hasNext().
package app.range;

public abstract class IntSpanIterator implements ranges.IndexIterator {
    public boolean hasRemaining;
}
