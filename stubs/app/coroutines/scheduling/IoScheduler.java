package app.coroutines.scheduling;

/** Stands in for kotlinx's DefaultIoScheduler (another name): INSTANCE is Dispatchers.IO. */
public final class IoScheduler extends CoroutineDispatcher {
    public static final IoScheduler INSTANCE = new IoScheduler();

    public IoScheduler() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
