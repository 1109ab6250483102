package suspending;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under this name: the same as
 * suspending.SuspendLambda (create with the continuation first).
 */
public abstract class SuspendTask extends SuspendLambda {

    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
