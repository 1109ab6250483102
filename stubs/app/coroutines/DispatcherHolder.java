package app.coroutines;

/** Stands in for kotlinx.coroutines Dispatchers under another name: defaultDispatcher is Dispatchers.Default. */
public final class DispatcherHolder {
    public static final kotlinx.coroutines.CoroutineDispatcher defaultDispatcher = kotlinx.coroutines.Dispatchers.getDefault();
}
