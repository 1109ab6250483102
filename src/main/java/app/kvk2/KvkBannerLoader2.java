/*
 * Coroutine body that loads the KvK activity banner bitmap for a captured Context through
 * BitmapCache.loadBitmap. invoke builds a fresh instance through create for the given continuation
 * and then runs invokeSuspend, whose return value is the loaded bitmap result.
 */
package app.kvk2;

import android.content.Context;

import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.game.BitmapCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import coroutines.SuspendLambda;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import java.util.LinkedHashMap;

public final class KvkBannerLoader2 extends SuspendLambda implements BinaryFunction {
    public final Context $context;

    public KvkBannerLoader2(Context context, Continuation continuation) {
        super(2, continuation);
        this.$context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((KvkBannerLoader2) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new KvkBannerLoader2(this.$context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure carried by the resume value before any loading starts.
        BattleUtils.throwUnwrapped(obj);
        LinkedHashMap cache = BitmapCache.entries;
        Context context = this.$context;
        // Fails at once when the captured context is null, because loadBitmap receives it
        // directly.
        Intrinsics.checkNotNull(context);
        return BitmapCache.loadBitmap(context, "ui", "", "ui_activity_kvk_banner_01");
    }
}
