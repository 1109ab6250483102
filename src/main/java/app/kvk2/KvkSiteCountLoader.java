/*
 * Coroutine body that adds up the mark counts loaded from a directory. invoke builds a fresh
 * instance through create, which copies dir and keeps the scope, and then runs invokeSuspend once
 * with Unit. The body never suspends and returns a boxed Integer.
 */
package app.kvk2;

import java.io.File;

import app.functional.BinaryFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.coroutines.Continuation;
import lambdas.SuspendLambda;

public final class KvkSiteCountLoader extends SuspendLambda implements BinaryFunction {
    public Object scope;
    public final File dir;

    public KvkSiteCountLoader(File file, Continuation continuation) {
        super(2, continuation);
        this.dir = file;
    }

    @Override
    public final Object invoke(Object o1, Object o2) {
        CoroutineScope coroutineScope = (CoroutineScope) o1;
        // Each call runs on a new instance, so the scope from one call is never shared with
        // another.
        return ((KvkSiteCountLoader) create((Continuation) o2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        KvkSiteCountLoader kvkSiteCountLoader = new KvkSiteCountLoader(this.dir, continuation);
        kvkSiteCountLoader.scope = scope;
        return kvkSiteCountLoader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows right away if the result the coroutine resumed with is a failure.
        ResultKt.throwOnFailure(result);
        File file = this.dir;
        // sum of all mark counts, 0 when they cannot be loaded
        Object count;
        try {
            int total = CollectionsKt.sumOfInt((Iterable) KvkScreen.loadMarkCounts(file).values());
            count = Integer.valueOf(total);
        } catch (Throwable e) {
            count = ResultKt.createFailure(e);
        }
        Integer fallback = Integer.valueOf(0);
        return count instanceof Failure ? fallback : count;
    }
}
