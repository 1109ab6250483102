package app.coroutines;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (another name): subclasses name invokeSuspend resume.
 */
public abstract class ContinuationStep extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public ContinuationStep(Continuation completion) {
        super(completion);
    }

    public abstract Object resume(Object result);

    @Override
    protected final Object invokeSuspend(Object result) {
        return resume(result);
    }
}
