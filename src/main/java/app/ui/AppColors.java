package app.ui;

/**
 * Text colour of the settings screen, as a packed colour.
 */
public final class AppColors {
    public static final long text = 0xFF1F2937L << 32;

    private AppColors() {
    }
}
