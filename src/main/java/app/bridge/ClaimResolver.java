package app.bridge;

/**
 * The remapping of a path's delayed retry: without a waiting retry the new one is stored. A
 * waiting retry of the same operation takes the newer remote sha and the new due time, and keeps
 * retryOk once either asked for it; a different operation is replaced by the new one.
 */
public final class ClaimResolver implements U1.e_2 {
    public final SyncAction operation;
    public final boolean retryOk;
    public final long expiresAt;
    public final ClaimState newClaim;

    public ClaimResolver(SyncAction operation, boolean retryOk, long expiresAt, ClaimState newClaim) {
        this.operation = operation;
        this.retryOk = retryOk;
        this.expiresAt = expiresAt;
        this.newClaim = newClaim;
    }

    @Override
    public final Object invoke(Object path, Object current) {
        ClaimState old = (ClaimState) current;
        if (old == null || old.operation != this.operation) {
            return this.newClaim;
        }
        return new ClaimState(this.operation, this.newClaim.owner, old.locked || this.retryOk, this.newClaim.released, this.expiresAt);
    }
}
