/*
 * Enumerates the four visual styles a button can be drawn in.
 */
package app.ui;

public enum ButtonStyle {
    GHOST,
    ACCENT,
    GO,
    DANGER
}
