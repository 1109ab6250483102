/*
 * Names three kinds of list row: header, sub and item.
 */
package app.roster;

public enum ListRowType {
    HEADER,
    SUB,
    ITEM
}
