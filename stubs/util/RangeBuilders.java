// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package util;

public final class RangeBuilders {
    private RangeBuilders() {
    }

    public static kotlin.ranges.IntRange until(int p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }
}
