package app.update;

/**
 * Ordinal tables for the switches over OfferType (branch = ordinal + 1).
 */
public final class WhenMappings {
    public static final int[] offerTypeOrdinal;

    static {
        int[] table = new int[OfferType.values().length];
        for (int i = 0; i < table.length; i++) {
            table[i] = i + 1;
        }
        offerTypeOrdinal = table;
    }

    private WhenMappings() {
    }
}
