/*
 * Four tab values, FACTIONS, SUMMARY, TOP and RATING, with ordinals 0 to 3.
 */
package app.kvk2;

public enum KvkTab2 {

    FACTIONS(),
    SUMMARY(),
    TOP(),
    RATING();

    KvkTab2() {
    }
}
