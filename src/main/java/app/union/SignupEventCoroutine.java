package app.union;

import android.content.Context;
import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import app.functional.BinaryFunction;
import app.game.BitmapCache;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

/**
 * A two-argument suspend body that receives a scope and a continuation. It loads the "r5_signup"
 * bitmap for the given source.
 */
public final class SignupEventCoroutine extends SuspendLambda implements BinaryFunction {
    public final Context context;
    public final String source;

    public SignupEventCoroutine(Continuation continuation, Context context, String source) {
        super(2, continuation);
        this.context = context;
        this.source = source;
    }

    public SignupEventCoroutine(Context context, String source) {
        this(null, context, source);
    }

    // The bitmap load itself, for a caller that picks the dispatcher (LoadStatusJob).
    public final Object execute() {
        return BitmapCache.loadBitmap(context, "r5_signup", "", source);
    }

    @Override
    public final Object invoke(Object scopeValue, Object cont) {
        CoroutineScope scope = (CoroutineScope) scopeValue;
        return ((SignupEventCoroutine) create((Continuation) cont, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object scope) {
        // Each invocation gets a fresh instance that carries the same context and source.
        return new SignupEventCoroutine(continuation, context, source);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows when the previous step failed
        BattleUtils.throwUnwrapped(result);
        LinkedHashMap entries = BitmapCache.entries;
        Context ctx = this.context;
        // context must be non-null here. checkNotNull throws before loadBitmap runs.
        Intrinsics.checkNotNull(ctx);
        return BitmapCache.loadBitmap(ctx, "r5_signup", "", source);
    }
}
