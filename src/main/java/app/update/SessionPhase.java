/*
 * Three phases of a session: start, a flag step, and restart.
 */
package app.update;

public enum SessionPhase {
    START,
    FLAG,
    RESTART
}
