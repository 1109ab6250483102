/*
 * Scope over a fixed coroutine context: t hands back the context given to the constructor, which
 * rejects null. close looks the element up under u_2.e and calls a(null) on it only when that
 * lookup is non-null.
 */
package app.scope;

import L1.i_2;

import f2.a0_2;
import f2.u_2;
import f2.x_2;
import kotlin.jvm.internal.Intrinsics;

public final class ContextScope implements AutoCloseable, x_2 {
    public final i_2 coroutineContext;

    public ContextScope(i_2 coroutineContext) {
        Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
        this.coroutineContext = coroutineContext;
    }

    @Override
    public final i_2 t() {
        return this.coroutineContext;
    }

    // Cancels the job of the context, if it has one.
    @Override
    public final void close() {
        u_2 key = u_2.e;
        a0_2 job = (a0_2) this.coroutineContext.x(key);
        if (job != null) {
            job.a(null);
        }
    }
}
