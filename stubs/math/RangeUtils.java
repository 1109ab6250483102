// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.ranges.RangesKt) under the name the app's code uses.
package math;

public final class RangeUtils {
    private RangeUtils() {
    }

    public static long coerceAtLeast(long p0, long p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }
}
