// Stands in for kotlin-stdlib 2.1.0 facade functions under the name the app's code uses.
package app.misc;

public final class SlotLimits {
    private SlotLimits() {
    }

    public static int coerceIn(int p0, int p1, int p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }
}
