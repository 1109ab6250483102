package L1;

import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlin.coroutines.CoroutineContext (minified name): x is get(key). */
public interface i_2 extends CoroutineContext {

    default CoroutineContext.Element x(f2.u_2 key) {
        return get(key.key);
    }
}
