package app.kvk2;

import app.ui.AppTheme;

/**
 * Text colours of the alliance and stats tables: muted notes, accented values and row labels,
 * each under the names the tables read.
 */
public final class AccessState {
    public static final long colorMuted = AppTheme.textSecondary;
    public static final long mutedColor = colorMuted;
    public static final long colorAccent = AppTheme.accent;
    public static final long labelColor = AppTheme.textPrimary;

    private AccessState() {
    }
}
