package app.range;

public class IntRange2 extends IntRange implements ClosedRange {
    /**
     * EMPTY has first greater than last, so isEmpty is true for it.
     */
    public static final IntRange2 EMPTY = new IntRange2(1, 0, 1);

    public IntRange2(int first, int last) {
        super(first, last, 1);
    }

    @Override
    public final Comparable getStart() {
        return Integer.valueOf(this.first);
    }

    @Override
    public final Comparable getEndInclusive() {
        return Integer.valueOf(this.last);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof IntRange2) {
            // Any two empty ranges are equal regardless of their bounds.
            if (isEmpty() && ((IntRange2) obj).isEmpty()) {
                return true;
            }
            IntRange2 intRange2 = (IntRange2) obj;
            if (this.first != intRange2.first) {
                return false;
            }
            if (this.last != intRange2.last) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        if (isEmpty()) {
            return -1;
        }
        // For example, 1..3 hashes to 34. Step takes no part in equals or hashCode.
        return (this.first * 31) + this.last;
    }

    @Override
    public final boolean isEmpty() {
        return this.first > this.last;
    }

    public final boolean contains(int value) {
        // Both ends are inclusive, so 3..5 contains 3 and 5.
        if (this.first > value || value > this.last) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return this.first + ".." + this.last;
    }

    /**
     * The step is passed to IntRange, but equals, hashCode and contains here ignore it.
     */
    public IntRange2(int first, int last, int step) {
        super(first, last, step);
    }
}
