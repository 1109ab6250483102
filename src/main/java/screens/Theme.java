package screens;

/**
 * Text colour of the stage screens, as a packed colour.
 */
public final class Theme {
    public static final long TEXT_COLOR = 0xFF1F2937L << 32;

    private Theme() {
    }
}
