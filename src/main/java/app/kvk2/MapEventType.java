package app.kvk2;

/**
 * Map event kinds. Ordinals follow declaration order, so reordering changes them.
 */
public enum MapEventType {
    CASTLE_HIT,
    CAPTURE,
    DEMOLISH,
    MARCH
}
