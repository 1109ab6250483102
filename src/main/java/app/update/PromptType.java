/*
 * Defines five constants, from CHECK to BUTTON, with no fields or methods.
 */
package app.update;

public enum PromptType {
    CHECK,
    MANUAL_CHECK,
    NOTIFICATION,
    MANDATORY,
    BUTTON
}
