package L1;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext (minified name): x is get(key). */
public interface i_2 extends CoroutineContext {

    default CoroutineContext.Element x(CoroutineContext.Key key) {
        return get(key);
    }
}
