package app.material;

/** The app's colour palette (app.ui.ColorScheme) under the name some screens read it by. */
public interface Palette {
}
