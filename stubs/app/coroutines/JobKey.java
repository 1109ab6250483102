package app.coroutines;

/** Stands in for kotlinx.coroutines.Job.Key under a named alias: INSTANCE is the served key. */
public final class JobKey {
    public static final kotlin.coroutines.CoroutineContext.Key INSTANCE = kotlinx.coroutines.Job.Key;

    private JobKey() {
    }
}
