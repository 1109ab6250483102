package app.kvk2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Keeps stopAndAwait's saved locals and its resume label between suspensions.
 */
public final class SuspendCallContinuation extends ContinuationImpl {
    public KvkScriptRunner savedRunner;
    public String callKey;
    public String projectId;
    public Object result;
    public int label;
    public final KvkScriptRunner kvkScriptRunner;

    public SuspendCallContinuation(KvkScriptRunner runner, ContinuationImpl continuation) {
        super(continuation);
        this.kvkScriptRunner = runner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumed call. stopAndAwait is re-entered with null arguments and
        // reads its state from this object.
        this.label |= Integer.MIN_VALUE;
        return this.kvkScriptRunner.stopAndAwait(null, null, null, this);
    }
}
