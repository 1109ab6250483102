package b;

/**
 * Stands in for androidx.activity.SystemBarStyle (minified name): the scrims for light and dark
 * bars and the detectDarkMode function.
 */
public final class E_2 {
    public final int lightScrim;
    public final int darkScrim;
    public final U1.c_2 detectDarkMode;

    public E_2(int lightScrim, int darkScrim, U1.c_2 detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
    }

    /** The bar colour: the dark scrim when the bar is dark, else the light one. */
    public final int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    /** An automatic style leaves the bar transparent where the system enforces the contrast itself. */
    public final int scrimWithEnforcedContrast(boolean isDark) {
        return 0;
    }
}
