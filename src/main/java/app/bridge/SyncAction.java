package app.bridge;

/**
 * What a delayed sync retry does once due (SyncEngine.flushRetries switches on the ordinal):
 * CLAIM reconciles the file with the remote sha, TAKE downloads it, PUT uploads it.
 */
public enum SyncAction {
    CLAIM,
    TAKE,
    PUT
}
