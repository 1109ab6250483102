/*
 * Six save outcomes, with SAVED at ordinal 0 and MISSING at ordinal 5.
 */
package app.kvk2;

public enum SaveResult {

    SAVED(),
    UNCHANGED(),
    CONFLICT(),
    OFFLINE(),
    FAILED(),
    MISSING();

    SaveResult() {
    }
}
