package theme;

/**
 * The colours a dashboard section is drawn in; the sections take it as it is and hand it on to their panels.
 */
public final class UiPalette {
}
