package app.ui;

/**
 * The theme's default values as one object; the settings panel reads INSTANCE before it picks its text
 * colour from the current palette.
 */
public final class ThemeDefaults {
    public static final ThemeDefaults INSTANCE = new ThemeDefaults();

    private ThemeDefaults() {
    }
}
