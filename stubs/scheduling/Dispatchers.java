package scheduling;

/** Stands in for kotlinx.coroutines' IO dispatcher (another name): IO is Dispatchers.IO. */
public final class Dispatchers extends CoroutineDispatcher {
    public static final Dispatchers IO = new Dispatchers(kotlinx.coroutines.Dispatchers.getIO());

    private Dispatchers(kotlinx.coroutines.CoroutineDispatcher target) {
        super(target);
    }
}
