package app.kvk2;

/**
 * Join outcomes. Ordinals follow declaration order, so reordering changes them.
 */
public enum JoinStatus {
    READY,
    CONNECT,
    AWAIT,
    MISSING,
    RELOGIN,
    LIMIT,
    SEAT,
    TIMEOUT,
    FAILED,
    CANCELLED
}
