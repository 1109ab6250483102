package launch;

import dispatch.CoroutineDispatcher;

/** Stands in for kotlinx.coroutines.Dispatchers (another name): DISPATCHER is Dispatchers.Default. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher DISPATCHER = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
}
