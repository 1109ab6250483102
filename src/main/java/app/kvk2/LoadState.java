/*
 * Four load states with ordinals 0 to 3, READY first and NONE last.
 */
package app.kvk2;

public enum LoadState {

    READY(),
    ATTACHING(),
    LOADING(),
    NONE();

    LoadState() {
    }
}
