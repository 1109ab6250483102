// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package numbers;

public final class Ranges {
    private Ranges() {
    }

    public static kotlin.ranges.IntRange until(int p0, int p1) {
        return kotlin.ranges.RangesKt.until(p0, p1);
    }
}
