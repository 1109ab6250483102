/*
 * Three ownership kinds, OURS, CAPTURE and FOREIGN, with ordinals 0, 1 and 2.
 */
package app.kvk2;

public enum Ownership {
    OURS,
    CAPTURE,
    FOREIGN;

    Ownership() {}
}
