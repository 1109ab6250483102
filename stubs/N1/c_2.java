package N1;

/**
 * Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (minified name): a suspend function's
 * state machine, whose step is l (invokeSuspend); a checked exception that l throws passes on unchanged.
 */
public abstract class c_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements L1.d<Object> {

    public c_2(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public abstract Object l(Object result) throws Exception;

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return l(result);
        } catch (Exception e) {
            throw c_2.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
