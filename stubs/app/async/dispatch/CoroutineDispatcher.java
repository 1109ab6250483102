package app.async.dispatch;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx.coroutines.CoroutineDispatcher (another name): hands work on to a real dispatcher. */
public class CoroutineDispatcher extends kotlinx.coroutines.CoroutineDispatcher {
    public final kotlinx.coroutines.CoroutineDispatcher target;

    public CoroutineDispatcher(kotlinx.coroutines.CoroutineDispatcher target) {
        this.target = target;
    }

    @Override
    public boolean isDispatchNeeded(CoroutineContext context) {
        return this.target.isDispatchNeeded(context);
    }

    @Override
    public void dispatch(CoroutineContext context, Runnable block) {
        this.target.dispatch(context, block);
    }

    // limitedParallelism(parallelism, name) in the argument order R8 left
    public final kotlinx.coroutines.CoroutineDispatcher limitedParallelism(String name, int parallelism) {
        return this.target.limitedParallelism(parallelism, name);
    }
}
