/*
 * Names the eleven states a session can take; ordinals follow the declared order.
 */
package app.kvk2;

public enum SessionState {
    ON_IDLE,
    ON_NOW,
    OFF,
    WAIT_KVK,
    WAIT_GROOT,
    CHECKING,
    STARTED,
    ERROR,
    DENY,
    RETRY,
    SAVE_FAILED
}
