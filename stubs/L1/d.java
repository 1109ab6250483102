package L1;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlin.coroutines.Continuation (minified name). A continuation that the library hands
 * in is wrapped so that code typed with this name can hold it; the wrapper resumes the original.
 */
public interface d<T> extends Continuation<T> {

    static d wrap(Continuation continuation) {
        if (continuation == null || continuation instanceof d) {
            return (d) continuation;
        }
        return new d() {
            @Override
            public CoroutineContext getContext() {
                return continuation.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                continuation.resumeWith(result);
            }
        };
    }
}
