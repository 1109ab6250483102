// Stands in for kotlin.coroutines.jvm.internal.ContinuationImpl (another name): a suspend function's
// state machine. Its step is invokeSuspend, or resume where a subclass names it so and may throw a
// checked exception, which passes on unchanged.
package app.coroutines;

public abstract class Continuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {

    public Continuation(kotlin.coroutines.Continuation completion) {
        super(completion);
    }

    public Object resume(Object result) throws Exception {
        throw new AbstractMethodError("invokeSuspend");
    }

    @Override
    protected Object invokeSuspend(Object result) {
        try {
            return resume(result);
        } catch (Exception e) {
            throw Continuation.<RuntimeException>rethrow(e);
        }
    }

    @SuppressWarnings("unchecked")
    static <T extends Throwable> T rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
