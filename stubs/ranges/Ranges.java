// Stands in for kotlin-stdlib 2.1.0 facade functions (kotlin.ranges.RangesKt) under the name the app's code uses.
package ranges;

public final class Ranges {
    private Ranges() {
    }

    public static Comparable coerceAtLeast(Comparable p0, Comparable p1) {
        return kotlin.ranges.RangesKt.coerceAtLeast(p0, p1);
    }
}
