package app.coroutines;

import app.coroutines.internal.ContextScope;
import kotlin.coroutines.CoroutineContext;

/** Stands in for kotlinx.coroutines SupervisorKt / CoroutineScopeKt (another R8-merged holder). */
public final class Coroutines {

    // SupervisorJob()
    public static RootJob supervisorJob() {
        return f2.z_2.b();
    }

    // CoroutineScope(context)
    public static ContextScope scopeOf(CoroutineContext context) {
        return new ContextScope(f2.z_2.a(context).context);
    }
}
