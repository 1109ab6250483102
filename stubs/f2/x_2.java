package f2;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

/**
 * Stands in for kotlinx.coroutines.CoroutineScope (minified name): t is getCoroutineContext.
 * wrap gives a scope that the library hands in this type, over the same context.
 */
public interface x_2 extends CoroutineScope, l1.a_2, app.util.heap.AppScope, app.scope.TaskScope, app.async.ScopeContext, app.jobs.JobScope, app.jobs.JobRunner {

    CoroutineContext t();

    @Override
    default CoroutineContext getCoroutineContext() {
        return t();
    }

    static Object wrap(Object value) {
        if (value instanceof CoroutineScope && !(value instanceof x_2)) {
            return new k2.c_2(((CoroutineScope) value).getCoroutineContext());
        }
        return value;
    }
}
