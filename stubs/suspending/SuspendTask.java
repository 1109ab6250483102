package suspending;

import kotlin.coroutines.Continuation;

/**
 * Stands in for kotlin.coroutines.jvm.internal.SuspendLambda under another name the app's code uses; see
 * SuspendLambda.
 */
public abstract class SuspendTask extends SuspendLambda {

    public SuspendTask(int arity, Continuation completion) {
        super(arity, completion);
    }
}
