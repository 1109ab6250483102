/*
 * Eleven slot states, declared in a fixed order so their ordinals follow it.
 */
package app.game;

public enum SlotStatus {
    SELECT,
    OPENED,
    OFFLINE,
    PENDING,
    UNCERTAIN,
    VERIFY,
    INACTIVE,
    PRICE_UNKNOWN,
    SHORTAGE,
    UNAVAILABLE,
    NONE
}
