package app.async;

import kotlin.coroutines.CoroutineContext;

/**
 * Stands in for kotlinx.coroutines builders (another R8-merged holder): SupervisorJob(),
 * CoroutineScope(context) and launch with R8's default mask.
 */
public final class CoroutineHelpers {

    // SupervisorJob(); callers hold it under the scope name, so the job is also its own scope.
    public static SupervisorScope supervisorJob() {
        return new SupervisorScope();
    }

    // CoroutineScope(context)
    public static k2.c_2 newScope(CoroutineContext context) {
        return f2.z_2.a(context);
    }

    // launch(scope, context, start, block) with R8's default mask
    public static f2.o0 launch(Object scope, Object context, Object start, Object block, int mask) {
        return Delay.launch(scope, context, start, block, mask);
    }

    /** The job SupervisorJob() makes: a failing child does not cancel it. */
    public static final class SupervisorScope extends kotlinx.coroutines.JobImpl implements ScopeContext {

        public SupervisorScope() {
            super(null);
        }

        @Override
        public boolean childCancelled(Throwable cause) {
            return false;
        }

        @Override
        public CoroutineContext getCoroutineContext() {
            return this;
        }
    }
}
