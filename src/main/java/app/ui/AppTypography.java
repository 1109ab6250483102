package app.ui;

import app.compose.material.TypeStyle;

/**
 * The app's text styles (Compose typography) as the screens read them.
 */
public final class AppTypography {
    /** Style of small labels: the typography's first label style. */
    public static final TypeStyle label = AppTheme.textStyle;

    private AppTypography() {
    }
}
