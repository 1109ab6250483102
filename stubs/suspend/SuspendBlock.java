package suspend;

import kotlin.coroutines.Continuation;
import coroutines.ContinuationHandle;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: subclasses declare create with the
 * continuation first, typed ContinuationHandle; the library's create hands on to it. It extends ContinuationImpl, as
 * SuspendLambda's Function supertype clashes with the raw Function2 that subclasses implement; the
 * library runs it the same way (create, then invokeSuspend).
 */
public abstract class SuspendBlock extends kotlin.coroutines.jvm.internal.ContinuationImpl implements ContinuationHandle<Object> {

    public SuspendBlock(int arity, Continuation completion) {
        super(completion);
    }

    public abstract ContinuationHandle create(ContinuationHandle completion, Object value);

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(ContinuationHandle.wrap(completion), f2.x_2.wrap(value));
    }
}
