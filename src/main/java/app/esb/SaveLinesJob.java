/*
 * Coroutine body that copies the collected status parts of an EsbState into
 * EsbScreenKt.labelOverrides under a key. create builds a fresh job with the same state and key
 * for each run, and invoke starts it with Unit. invokeSuspend does the work in one step without
 * suspending.
 */
package app.esb;

import app.battle.BattleUtils;
import app.collections.CollectionUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.functional.BinaryFunction;

public final class SaveLinesJob extends SuspendLambda implements BinaryFunction {
    public final EsbState buffer;
    public final String key;

    public SaveLinesJob(EsbState esbState, String str, Continuation continuation) {
        super(2, continuation);
        this.buffer = esbState;
        this.key = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SaveLinesJob(this.buffer, this.key, continuation);
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SaveLinesJob) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.unwrapProgressError(obj);
        // The override is written only after the resume value has been handled on the line above;
        // if that handling throws, nothing is stored.
        EsbState esbState = this.buffer;
        // An empty parts list leaves any earlier override for this key in place instead of
        // replacing it with a joined result.
        if (!esbState.statusParts.isEmpty()) {
            EsbScreenKt.labelOverrides.put(this.key, CollectionUtils.joinToString(esbState.statusParts, "", null, null, null, 62));
        }
        return Unit.INSTANCE;
    }
}
