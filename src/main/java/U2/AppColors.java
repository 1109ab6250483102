package U2;

/**
 * Colours of the KvK bag panel, as packed colours: text, secondary text, good and bad states.
 */
public final class AppColors {
    public static final long textPrimary = 0xFF1F2937L << 32;
    public static final long secondary = 0xFF6B7280L << 32;
    public static final long positive = 0xFF1F8A48L << 32;
    public static final long negative = 0xFFDC2626L << 32;

    private AppColors() {
    }
}
