package internal;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda: subclasses declare create with the
 * continuation first; the library's create hands on to it. It extends ContinuationImpl, as
 * SuspendLambda's Function supertype clashes with the raw Function2 that subclasses implement; the
 * library runs it the same way (create, then invokeSuspend).
 */
public abstract class SuspendLambda extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public SuspendLambda(int arity, Continuation completion) {
        super(completion);
    }

    public Continuation create(Continuation completion, Object value) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return create(completion, f2.x_2.wrap(value));
    }
}
