/*
 * Resumption point for AnnualPlan.awaitValue. It records the resumed value in result, sets the
 * sign bit of flags, and calls awaitValue with null, 0L and null ahead of itself.
 */
package engine;

import kotlin.coroutines.Continuation;
import app.functional.Function1;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pointer.PointerSession;

public final class ValueContinuation extends ContinuationImpl {
    public PointerSession store;
    public Function1 filter;
    public Object result;
    public int flags;
    public ValueContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return AnnualPlan.awaitValue(null, 0L, null, this);
    }
}
