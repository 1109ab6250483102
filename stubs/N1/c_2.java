package N1;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified name): a suspend function's
 * state machine, whose step is l (invokeSuspend).
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements L1.d<Object> {

    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object l(Object result);

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
