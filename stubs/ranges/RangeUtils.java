// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.ranges.RangesKt) under the name the app's code uses.
package ranges;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long coerceIn(long p0, long p1, long p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }
}
