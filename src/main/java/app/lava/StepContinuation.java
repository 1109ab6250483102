package app.lava;

import app.security.VaultManager;

/**
 * Holds the state of LavaTask.execute while it is suspended, with step kept across the suspension.
 */
public final class StepContinuation extends N1.c_2 {
    public final LavaTask owner;
    public VaultManager step;
    public Object result;
    public int labelBits;

    public StepContinuation(LavaTask lavaPipeline, N1.c_2 continuation) {
        super(continuation);
        this.owner = lavaPipeline;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        // Resuming re-enters execute with a null first argument and this object as the continuation.
        return this.owner.execute(null, this);
    }
}
