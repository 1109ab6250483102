package concurrent;

/** Stands in for kotlinx.coroutines.Dispatchers (another name): DEFAULT is Dispatchers.Default. */
public final class DispatcherHolder {
    public static final scheduling.CoroutineDispatcher DEFAULT = new scheduling.CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getDefault());

    private DispatcherHolder() {
    }
}
