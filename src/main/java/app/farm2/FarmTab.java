/*
 * Four tab values; ordinals follow declaration order, ROSTER first.
 */
package app.farm2;

public enum FarmTab {
   ROSTER,
   SCRIPTS,
   FARM,
   JOURNAL
}
