package f2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

/** Stands in for the context keys (R8-merged): d is CoroutineExceptionHandler's, e is Job's. */
public final class u_2 {
    public static final u_2 d = new u_2(CoroutineExceptionHandler.Key);
    public static final u_2 e = new u_2(Job.Key);

    public final CoroutineContext.Key key;

    public u_2(CoroutineContext.Key key) {
        this.key = key;
    }
}
