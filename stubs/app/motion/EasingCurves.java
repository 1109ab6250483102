package app.motion;

/** Stand-in for Compose's easing constants: STANDARD is FastOutSlowInEasing. */
public final class EasingCurves {
    public static final EasingCurve STANDARD = new EasingCurve(0.4f, 0.0f, 0.2f, 1.0f);

    private EasingCurves() {
    }
}
