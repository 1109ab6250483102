/*
 * Names the three outcomes NONE, STOP and START, with no data or logic.
 */
package app.groot;

public enum TimerAction {
    NONE,
    STOP,
    START
}
