package app.kvk2;

/**
 * Player states. Ordinals follow declaration order, so reordering changes them.
 */
public enum PlayerStatus {
    FREE,
    BUSY,
    HOME,
    OFFLINE
}
