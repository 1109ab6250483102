package kvk;

/**
 * Where the assignment panel is shown: on the map screen or in the KvK panel; each keeps its own
 * expansion.
 */
public enum KvkScreenKind {
    MAP,
    PANEL
}
