package app.union;

/**
 * The event panels of the alliance events screen.
 */
public enum EventPanel {
    LAVA_HAKA
}
