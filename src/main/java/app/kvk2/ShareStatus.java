/*
 * Four sharing states; UNKNOWN, declared first, has ordinal 0.
 */
package app.kvk2;

public enum ShareStatus {
    UNKNOWN,
    SHARED,
    OFFLINE,
    LOCAL
}
