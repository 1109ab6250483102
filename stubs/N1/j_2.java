package N1;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda (minified name). Subclasses name
 * create j (continuation first), invokeSuspend l and invoke g; the real names hand on to them.
 * A continuation or scope that the library hands in is wrapped into the minified types first.
 * It extends ContinuationImpl, as SuspendLambda's Function supertype clashes with the raw Function2
 * that subclasses implement; the library runs it the same way (create, then invokeSuspend).
 */
public abstract class j_2 extends kotlin.coroutines.jvm.internal.ContinuationImpl implements L1.d<Object> {

    public j_2(int arity, Continuation completion) {
        super(completion);
    }

    public L1.d j(L1.d continuation, Object value) {
        return (L1.d) j((Continuation) continuation, value);
    }

    public Continuation j(Continuation continuation, Object value) {
        return j(L1.d.wrap(continuation), value);
    }

    public abstract Object l(Object result);

    public Object g(Object value, Object continuation) {
        return invoke(value, continuation);
    }

    public Object invoke(Object value, Object continuation) {
        return g(f2.x_2.wrap(value), L1.d.wrap((Continuation) continuation));
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return j(L1.d.wrap(completion), f2.x_2.wrap(value));
    }

    @Override
    protected Object invokeSuspend(Object result) {
        return l(result);
    }
}
