package app.calc;

/**
 * Semantic text tones used for status/value colouring.
 */
public enum TextColor { INK, MUTED, GREEN, RED, PURPLE }
