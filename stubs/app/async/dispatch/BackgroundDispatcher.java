package app.async.dispatch;

/** Stands in for kotlinx's DefaultIoScheduler: instance is Dispatchers.IO. */
public final class BackgroundDispatcher extends CoroutineDispatcher {
    public static final BackgroundDispatcher instance = new BackgroundDispatcher();

    public BackgroundDispatcher() {
        super(kotlinx.coroutines.Dispatchers.getIO());
    }
}
