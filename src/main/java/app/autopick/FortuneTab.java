/*
 * Enum with the two constants PLAY and REPORTS, in that order.
 */
package app.autopick;

public enum FortuneTab {
    PLAY,
    REPORTS;

    FortuneTab() {
    }
}
