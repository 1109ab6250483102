package app.ui;

import android.content.Context;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.internal.SuspendLambda;
import app.functional.BinaryFunction;

/** Loads sounds and phrases in a coroutine. */
public final class PreloadSoundsJob extends SuspendLambda implements BinaryFunction {
    public final Context context;

    public PreloadSoundsJob(Context context, Continuation continuation) {
        super(2, continuation);
        this.context = context;
    }

    /**
     * init is synchronized, so concurrent jobs run one after another and a later run skips
     * whatever is already loaded.
     */
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure carried in the result before doing any work.
        BattleUtils.throwUnwrapped($result);
        PhraseSoundLoader.INSTANCE.init(this.context);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new PreloadSoundsJob(this.context, completion);
    }

    /**
     * Each call runs a fresh job built from the same context.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        return ((PreloadSoundsJob) create((Continuation) p2, (CoroutineScope) p1)).invokeSuspend(Unit.INSTANCE);
    }
}
