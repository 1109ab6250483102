// Stands in for kotlin.ranges.IntProgression (kotlin-stdlib 2.1.0) under the name the app's code uses;
// the in-tree IntRange2 (kotlin.ranges.IntRange) extends it. a2.c_2 and the IntProgression names are its types.
package app.range;

public class IntRange implements a2.c_2, IntProgression, app.ranges.IntProgression, IndexRange, ranges.IndexRange, IntSpan {
    public final int first;
    public final int last;
    public final int step;

    public IntRange(int start, int endInclusive, int step) {
        if (step == 0) {
            throw new IllegalArgumentException("Step must be non-zero.");
        }
        if (step == Integer.MIN_VALUE) {
            throw new IllegalArgumentException("Step must be greater than Int.MIN_VALUE to avoid overflow on negation.");
        }
        this.first = start;
        this.last = kotlin.internal.ProgressionUtilKt.getProgressionLastElement(start, endInclusive, step);
        this.step = step;
    }

    @Override
    public IntProgressionIterator iterator() {
        return new IntProgressionIterator(this.first, this.last, this.step);
    }

    public boolean isEmpty() {
        return this.step > 0 ? this.first > this.last : this.first < this.last;
    }
}
