// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package app.controls;

public final class ProgressSlider {
    private ProgressSlider() {
    }

    public static int roundToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    public static standin.ValueAll licenseSection(Object p0, Object p1, Object p2, Object p3)
    {
        return standin.Ui.value("app.controls.ProgressSlider.licenseSection", p0, p1, p2, p3);
    }
}
