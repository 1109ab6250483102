// Helpers that R8 outlined from the app's own code (hashCode/toString steps, string joins, parameter checks); the Kotlin stdlib functions merged in hand on to kotlin-stdlib. (kotlin-aliases)
package app.controls;

public final class ProgressSlider {
    private ProgressSlider() {
    }

    public static int roundToInt(float p0) {
        return kotlin.math.MathKt.roundToInt(p0);
    }

    /** The work card while connected: BotUiHelpers.AccountSection under the name WorkCardLambda calls. */
    public static void licenseSection(app.ui.MainViewModel model, app.ui.ScreenState screenState, Object $composer, int $changed) {
        app.ui2.BotUiHelpers.AccountSection(model, screenState, $composer, $changed);
    }

    /** Slider over whole values from min to max (BotUiHelpers.ProgressSlider): valueText writes the value, onValue gets a new one. */
    public static void slider(String label, int value, int min, int max, int steps, boolean showRange, Object onValue, Object valueText, Object $composer, int $changed, int $default) {
        app.ui2.BotUiHelpers.ProgressSlider(label, value, min, max, steps, showRange, valueText, onValue, $composer, $changed, $default);
    }

    /** The same slider with the value written followed by unit. */
    public static void stepper(String label, int value, int min, int max, int steps, boolean showRange, String unit, Object onValue, Object $composer, int $changed, int $default) {
        kotlin.jvm.functions.Function1<Object, Object> valueText = shown -> shown + " " + unit;
        app.ui2.BotUiHelpers.ProgressSlider(label, value, min, max, steps, showRange, valueText, onValue, $composer, $changed, $default);
    }
}
