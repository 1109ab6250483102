// Stands in for a kotlinx.coroutines.CoroutineExceptionHandler built with a tag (R8-merged lambda class):
// an uncaught failure in a scope that holds it is logged under the tag, and the scope goes on.
package app.coroutines;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ScopeExceptionHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int tag;

    public ScopeExceptionHandler(f2.u_2 key, int tag) {
        super(key.key);
        this.tag = tag;
    }

    @Override
    public void handleException(CoroutineContext context, Throwable exception) {
        android.util.Log.w("ScopeExceptionHandler", "uncaught in scope " + this.tag, exception);
    }
}
