package app.suspend;

import kotlin.coroutines.Continuation;
import app.continuation.Resumable;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: subclasses declare create with the
 * continuation first, typed Resumable; the library's create hands on to it. It extends ContinuationImpl, as
 * SuspendLambda's Function supertype clashes with the raw Function2 that subclasses implement; the
 * library runs it the same way (create, then invokeSuspend).
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.ContinuationImpl implements Resumable<Object> {

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
    }

    public abstract Resumable create(Resumable completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(Resumable.wrap(completion), f2.x_2.wrap(value));
    }
}
