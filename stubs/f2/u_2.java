package f2;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.Job;

/** Stands in for the context keys (R8-merged): d is CoroutineExceptionHandler's, e is Job's. */
public final class u_2 {
    public static final CoroutineExceptionHandler.Key d = CoroutineExceptionHandler.Key;
    public static final Job.Key e = Job.Key;
}
