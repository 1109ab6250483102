// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package app.ui2;

public final class BotUiHelpers {
    private BotUiHelpers() {
    }

    public static int roundFloatToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static int roundToInt(double p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static java.lang.String readFully(java.io.Reader p0) {
        return kotlin.io.TextStreamsKt.readText(p0);
    }

    public static long roundToLong(double p0) {
        return kotlin.math.MathKt.roundToLong(p0);
    }
}
