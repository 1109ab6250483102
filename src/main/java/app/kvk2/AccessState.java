package app.kvk2;

import app.ui.AppTheme;

/**
 * Text colours of the alliance and stats tables (muted notes, accented values and row labels) and
 * of the war panel, each under the names they read.
 */
public final class AccessState {
    /** The war panel's texts: the intro under the title, the dry-run warning on its pale fill, and the mode hint. */
    public static final long titleColor = AppTheme.textSecondary;
    public static final long bodyColor = AppTheme.textPrimary;
    public static final long fillColor = app.canvas.ColorUtils.ofArgb(0xFFFFF4D6L);
    public static final long hintColor = AppTheme.textSecondary;
    public static final long colorMuted = AppTheme.textSecondary;
    public static final long mutedColor = colorMuted;
    public static final long colorAccent = AppTheme.accent;
    public static final long labelColor = AppTheme.textPrimary;

    private AccessState() {
    }
}
