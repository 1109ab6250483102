/*
 * Continuation state for TrialManager.fetchStatus: resume saves the resumed value, flags the
 * resumption and re-enters fetchStatus.
 */
package app.update;

import app.coroutines.ContinuationStep;

public final class UpdateContinuation extends ContinuationStep {
    public int result;
    public Object state;
    public final TrialManager manager;

    public UpdateContinuation(TrialManager trialManager, ContinuationStep continuation) {
        super(continuation);
        this.manager = trialManager;
    }

    @Override // app.coroutines.ContinuationStep
    public final Object resume(Object obj) {
        this.state = obj;
        // старший бит помечает возобновление после приостановки
        this.result |= Integer.MIN_VALUE;
        // The three leading arguments are null; fetchStatus receives this object, which now
        // carries state and the flagged result.
        return this.manager.fetchStatus(null, null, null, this);
    }
}
