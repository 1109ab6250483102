package app.ui;

/**
 * Text colours of the activation, schedule and settings dialogs, as packed colours (argb in the high 32 bits).
 */
public final class ActionRunner {
    /** Plain text. */
    public static final long textColor = 0xFF1F2937L << 32;
    /** Error line under a form. */
    public static final long highlight = 0xFFDC2626L << 32;
    /** Column headers. */
    public static final long primary = 0xFF163A7AL << 32;
    /** Separators between values. */
    public static final long accent = 0xFF0B74EFL << 32;
    /** Names of entries that cannot be picked. */
    public static final long DEFAULT_COLOR = 0xFF9CA3AFL << 32;
    /** Close marks. */
    public static final long accentColor = 0xFF6B7280L << 32;
    /** Slider thumb and track. */
    public static final long surfaceColor = 0xFF126BD0L << 32;

    private ActionRunner() {
    }
}
