package app.ui;

import app.compose.material.TypeStyle;

/**
 * The app's text styles (Compose typography) as the screens read them.
 */
public final class AppTypography {
    /** Style of small labels. */
    public static final TypeStyle label = standin.Ui.value("app.ui.AppTypography.label");

    private AppTypography() {
    }
}
