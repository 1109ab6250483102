package app.update;

/**
 * Where an update stands, in the order UpdateEnumMaps maps them.
 */
public enum UpdateState {
    IDLE,
    CHECKING,
    READY
}
