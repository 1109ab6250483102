package app.coroutines.scheduling;

/** Stands in for kotlinx.coroutines.CoroutineDispatcher (another name): hands work on to a real dispatcher. */
public class CoroutineDispatcher extends app.async.dispatch.CoroutineDispatcher {
    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
