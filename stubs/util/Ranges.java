// Stands in for kotlin-stdlib 2.1.0 range functions (kotlin.ranges.RangesKt) under the name the app's code uses.
package util;

public final class Ranges {
    private Ranges() {
    }

    public static int coerceIn(int p0, int p1, int p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }

    /** from until to: the empty range when to is Int.MIN_VALUE. */
    public static app.range.IntRange until(int from, int to) {
        return to <= Integer.MIN_VALUE ? new app.range.IntRange(1, 0, 1) : new app.range.IntRange(from, to - 1, 1);
    }
}
