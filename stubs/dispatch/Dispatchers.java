package dispatch;

/** Stands in for kotlinx.coroutines.Dispatchers (another name): IO is Dispatchers.IO. */
public final class Dispatchers {
    public static final CoroutineDispatcher IO = new CoroutineDispatcher(kotlinx.coroutines.Dispatchers.getIO());
}
