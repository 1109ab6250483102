/*
 * Enumerates four seat conditions, whose ordinals follow declaration order starting with NONE.
 */
package app.update;

public enum SeatState {
    NONE,
    NOTICE,
    HELD,
    LINKED;
    
    SeatState() {
    }
}
