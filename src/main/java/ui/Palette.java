package ui;

import app.ui.AppTheme;

/**
 * The theme's type scale and text colours as the KvK screens read them: AppTheme's, under these names.
 */
public abstract class Palette {
    public static final D.I0_2 SCHEME = AppTheme.typography;
    public static final long TEXT = AppTheme.textPrimary;
    public static final long TEXT_MUTED = AppTheme.textSecondary;
}
