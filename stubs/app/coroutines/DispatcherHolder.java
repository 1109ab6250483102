package app.coroutines;

import app.coroutines.scheduling.CoroutineDispatcher;

/** Stands in for kotlinx.coroutines.Dispatchers (another name): defaultDispatcher is Dispatchers.Default. */
public final class DispatcherHolder {
    public static final CoroutineDispatcher defaultDispatcher = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());
}
