package app.update;

/**
 * Where an update run was started from.
 */
public enum UpdateOrigin {
    BUTTON
}
