/*
 * Six kinds of item action; ordinal() follows the declared order.
 */
package app.kvk2;

public enum ItemKind {
    COPY,
    MARK,
    UNMARK,
    ASSIGN,
    BIND,
    UNASSIGN
}
