// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.ranges.RangesKt) under the name the app's code uses.
package app.ranges;

public final class FloatRanges {
    private FloatRanges() {
    }

    public static float atLeast(float p0, float p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }
}
