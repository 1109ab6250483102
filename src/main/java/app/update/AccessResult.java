/*
 * Declares four result constants: ENTER, FAIL, EXPIRED and FLAG_OFF.
 */
package app.update;

public enum AccessResult {
    ENTER,
    FAIL,
    EXPIRED,
    FLAG_OFF;

    AccessResult() {
    }
}
