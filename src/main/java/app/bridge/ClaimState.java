package app.bridge;

/**
 * A delayed sync retry of one path: the operation, the remote sha it is for (owner), the two
 * flags handed back to the operation, and when it is due.
 */
public final class ClaimState {
    public final SyncAction operation;
    public final String owner;
    public final boolean locked;
    public final boolean released;
    public final long expiresAt;

    public ClaimState(SyncAction operation, String owner, boolean locked, boolean released, long expiresAt) {
        this.operation = operation;
        this.owner = owner;
        this.locked = locked;
        this.released = released;
        this.expiresAt = expiresAt;
    }
}
