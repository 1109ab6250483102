package app.update;

/**
 * Phase of the connection to the remote engine, shown by the UI through EngineState.
 */
public enum LinkState {
    IDLE,
    PREPARING,
    STARTING,
    RUNNING,
    STOPPING,
    STOPPED,
    FAILED
}
