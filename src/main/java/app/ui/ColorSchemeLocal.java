package app.ui;

/**
 * The palette of the chosen theme under the name the themed screens read it by
 * (ThemeSettings.currentPalette: classic is the dark scheme, royal the light one).
 */
public abstract class ColorSchemeLocal extends ThemeSettings {
}
