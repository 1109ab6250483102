/*
 * Wraps a two-argument coroutine body that loads a named entry from the shared DrawableStyleCache
 * using a captured Android context. invoke first builds a fresh copy through create, bound to the
 * given continuation, and then runs that copy. Each launch therefore gets its own continuation
 * state while reusing the same context and name.
 */
package app.ui;

import android.content.Context;
import app.functional.BinaryFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class ContextSuspendLambda extends SuspendLambda implements BinaryFunction {
    public final Context context;
    public final String name;

    public ContextSuspendLambda(Continuation continuation, Context context, String str) {
        super(2, continuation);
        this.context = context;
        this.name = str;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        return ((ContextSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new ContextSuspendLambda(continuation, this.context, this.name);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // A failure carried in the resumed result is rethrown here, before any loading starts.
        ResultKt.throwOnFailure(obj);
        DrawableStyleCache drawableStyleCache = DrawableStyleCache.instance;
        Context context = this.context;
        // A context captured as null fails at this point with a null-pointer error instead of
        // deeper inside the cache.
        Intrinsics.checkNotNull(context);
        return drawableStyleCache.load(context, this.name);
    }
}
