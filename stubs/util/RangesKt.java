// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package util;

public final class RangesKt {
    private RangesKt() {
    }

    public static a2.e_2 until(int p0, int p1) {
        kotlin.ranges.IntRange range = kotlin.ranges.RangesKt.until(p0, p1);
        return new a2.e_2(range.getFirst(), range.getLast());
    }
}
