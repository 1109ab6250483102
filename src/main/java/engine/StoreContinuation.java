/*
 * Resumption point for ScheduleItem.awaitStore: it saves the resumed value in result, sets the
 * sign bit of flags, and calls awaitStore with null and itself.
 */
package engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pointer.PointerSession;

public final class StoreContinuation extends ContinuationImpl {
    public PointerSession store;
    public Object result;
    public int flags;
    public StoreContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ScheduleItem.awaitStore(null, this);
    }
}
