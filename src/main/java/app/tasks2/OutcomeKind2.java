/*
 * Seven outcome categories that Outcome2.kind can hold, from NONE to FAIL.
 */
package app.tasks2;

public enum OutcomeKind2 {
    NONE,
    MORE,
    NO_SHOVELS,
    ALL_DONE,
    NO_EVENT,
    OBSTACLES,
    FAIL
}
