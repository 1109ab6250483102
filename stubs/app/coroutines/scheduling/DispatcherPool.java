package app.coroutines.scheduling;

/** Stands in for kotlinx's scheduler holder: IO is Dispatchers.IO. */
public final class DispatcherPool {
    public static final kotlinx.coroutines.CoroutineDispatcher IO = kotlinx.coroutines.Dispatchers.getIO();
}
