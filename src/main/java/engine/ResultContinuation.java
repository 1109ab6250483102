/*
 * Resumption point for ScheduleItem.awaitResult. invokeSuspend records the resumed value, sets the
 * sign bit of flags, and re-enters awaitResult with null and false as its other arguments. This
 * class itself never writes store, entry or flag.
 */
package engine;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import pointer.PointerEvent;
import pointer.PointerSession;

public final class ResultContinuation extends ContinuationImpl {
    public PointerSession store;
    public PointerEvent entry;
    public boolean flag;
    public Object result;
    public int flags;
    public ResultContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return ScheduleItem.awaitResult(null, false, null, this);
    }
}
