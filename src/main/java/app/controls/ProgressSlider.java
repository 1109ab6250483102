// Kotlin stdlib functions that R8 merged into this class (kotlin-aliases); they hand on to kotlin-stdlib.
package app.controls;

public final class ProgressSlider {
    private ProgressSlider() {
    }

    public static int roundToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }
}
