/*
 * A coroutine body that loads a bitmap for an event through BitmapCache.loadBitmap, passing the
 * context, the event id, an empty string and the source, and returns whatever that call yields.
 * invoke builds a fresh copy bound to the given continuation with create and runs it at once.
 */
package app.game;

import android.content.Context;

import java.util.LinkedHashMap;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import lambdas.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class EventArtLoader extends SuspendLambda implements BinaryFunction {
    public final Context context;
    public final String eventId;
    public final String source;

    public EventArtLoader(Context context, String eventId, String source, Continuation completion) {
        super(2, completion);
        this.context = context;
        this.eventId = eventId;
        this.source = source;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object completion) {
        CoroutineScope scope = (CoroutineScope) coroutineScope;
        return ((EventArtLoader) create((Continuation) completion, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object coroutineScope) {
        return new EventArtLoader(context, eventId, source, completion);
    }

    @Override
    public final Object invokeSuspend(Object scope) {
        // Rethrows a failure carried in the resume value before any loading starts.
        BattleUtils.throwUnwrapped(scope);
        LinkedHashMap bitmaps = BitmapCache.entries;
        Context ctx = context;
        // A null context fails here rather than inside the loader.
        Intrinsics.checkNotNull(ctx);
        return BitmapCache.loadBitmap(ctx, eventId, "", source);
    }
}
