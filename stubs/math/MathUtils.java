// Stands in for kotlin-stdlib 2.1.0 kotlin.math functions under the name the app's code uses.
package math;

public final class MathUtils {
    private MathUtils() {
    }

    public static long roundToLong(double p0) {
        return kotlin.math.MathKt.roundToLong(p0);
    }
}
