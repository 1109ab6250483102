// Kotlin stdlib functions that R8 merged into this class (kotlin-aliases); they hand on to kotlin-stdlib.
package app.kvk;

public final class a_2 {
    private a_2() {
    }

    public static long coerceIn(long p0, long p1, long p2) {
        return kotlin.ranges.RangesKt.coerceIn(p0, p1, p2);
    }
}
