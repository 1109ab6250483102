package N1;

/** Stands in for kotlin.coroutines.jvm.internal.RestrictedSuspendLambda (minified name). */
public abstract class a_2 extends kotlin.coroutines.jvm.internal.RestrictedSuspendLambda implements L1.d<Object> {

    public a_2(int arity, L1.d completion) {
        super(arity, completion);
    }
}
