package app.ui;

/**
 * Text colours of the alliance screen, as packed colours: main lines and secondary lines.
 */
public final class TextColors {
    public static final long PRIMARY = 0xFF1F2937L << 32;
    public static final long SECONDARY = 0xFF6B7280L << 32;

    private TextColors() {
    }
}
