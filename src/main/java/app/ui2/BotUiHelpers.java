// Kotlin stdlib functions that R8 merged into this class (kotlin-aliases); they hand on to kotlin-stdlib.
package app.ui2;

public final class BotUiHelpers {
    private BotUiHelpers() {
    }

    public static int roundToInt(double p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static long roundToLong(double p0) {
        return kotlin.math.MathKt.roundToLong(p0);
    }
}
