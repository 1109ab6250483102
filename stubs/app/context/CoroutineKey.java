package app.context;

/** Stands in for kotlin.coroutines.CoroutineContext.Key under a named alias. */
public interface CoroutineKey<E extends kotlin.coroutines.CoroutineContext.Element> extends kotlin.coroutines.CoroutineContext.Key<E> {
}
