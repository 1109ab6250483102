/*
 * Resume state for KvkControl.fetchState. Each resume records the result and sets the sign bit of
 * label. It then calls fetchState again with a null first argument and this object as the
 * continuation.
 */
package app.kvk2;

import app.ui.MainViewModel;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class KvkStateContinuation extends ContinuationImpl {
    public KvkControl kvkControl;
    public MainViewModel viewModel;
    public Object result;
    public int label;
    public final KvkControl owner;

    public KvkStateContinuation(KvkControl control, ContinuationImpl continuation) {
        super(continuation);
        this.owner = control;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.fetchState(null, this);
    }
}
