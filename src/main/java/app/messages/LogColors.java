package app.messages;

import app.ui.AppTheme;

/**
 * Colours of the package log: muted is the colour of its placeholder lines.
 */
public final class LogColors {
    public static final long muted = AppTheme.textMuted;

    private LogColors() {
    }
}
