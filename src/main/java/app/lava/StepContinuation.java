package app.lava;

import app.security.VaultManager;

/**
 * Holds the state of LavaPipeline.run while it is suspended, with step kept across the suspension.
 */
public final class StepContinuation extends N1.c_2 {
    public final LavaPipeline owner;
    public VaultManager step;
    public Object result;
    public int labelBits;

    public StepContinuation(LavaPipeline lavaPipeline, N1.c_2 continuation) {
        super(continuation);
        this.owner = lavaPipeline;
    }

    @Override
    public final Object l(Object obj) {
        this.result = obj;
        // Sign bit marks the continuation as resumed.
        this.labelBits |= Integer.MIN_VALUE;
        // Resuming re-enters run with a null first argument and this object as the continuation.
        return this.owner.run(null, this);
    }
}
