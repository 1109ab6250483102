/*
 * Holds the resume state for KvkControl.fetchGarrisonState. Each resume stores the incoming result
 * and sets the sign bit of label. It then re-enters that method with null and 0 arguments and this
 * object as the continuation.
 */
package app.kvk2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class BlockSuspendContinuation extends ContinuationImpl {
    public int savedIndex;
    public Object result;
    public int label;
    public final KvkControl kvkControl;

    public BlockSuspendContinuation(KvkControl control, ContinuationImpl continuation) {
        super(continuation);
        this.kvkControl = control;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.kvkControl.fetchGarrisonState(null, 0, this);
    }
}
