// Adapter for kotlinx-coroutines' JobSupport state updater: get(job) reads the job's state.
package coroutines;

public final class JsonHelper {
    public static final JsonHelper stateUpdater = new JsonHelper();

    public Object get(Object job) {
        return ((kotlinx.coroutines.JobSupport) job).getState$kotlinx_coroutines_core();
    }
}
