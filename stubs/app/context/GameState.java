package app.context;

/** Stands in for kotlin.coroutines.CoroutineContext.Element under a named alias: getKey is its key. */
public interface GameState extends kotlin.coroutines.CoroutineContext.Element {
    @Override
    CoroutineKey getKey();
}
