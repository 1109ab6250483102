/*
 * Five roster sections, in an order that RosterContent relies on to map each ordinal to a dialog
 * title.
 */
package app.ui;

public enum RosterSection {
   TASKS,
   FARM,
   DEVELOPMENT,
   EVENTS,
   STATS;

   RosterSection() {
   }
}
