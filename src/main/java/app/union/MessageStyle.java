package app.union;

/** Стиль сообщения. */

public enum MessageStyle {
    /**
     * The constant order fixes ordinal() and the order of values().
     */
    INK, WARN, OK, HINT
}
