/*
 * Loads a background bitmap as a coroutine body. When useDefault is false it first tries a themed
 * image. If that step is skipped or returns null, it loads a fixed UI background and returns
 * whichever bitmap it got.
 */
package app.ui;

import app.battle.BattleUtils;
import app.canvas.Painter;
import app.functional.BinaryFunction;
import app.game.BitmapCache;
import android.content.Context;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import suspend.SuspendLambda;

public final class BackgroundLoader extends SuspendLambda implements BinaryFunction {

    public final boolean useDefault;

    public final Context context;

    public BackgroundLoader(boolean b, Context context, Continuation continuation) {

        super(2, continuation);
        this.useDefault = b;
        this.context = context;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation given as the second argument, then runs it
        // at once. The first argument is not used.
        return ((BackgroundLoader) create((Continuation) obj2, obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new BackgroundLoader(useDefault, context, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        boolean b = useDefault;
        Context context = this.context;
        graphics.BitmapImage painter;
        if (b) {
            painter = null;
        } else {
            Intrinsics.checkNotNull(context);
            painter = BitmapCache.loadBitmap(context, "royal", "forest", "");
        }
        // Reached with null either when useDefault is true or when the themed load returned null.
        // context must be non-null here, or checkNotNull throws.
        if (painter == null) {
            Intrinsics.checkNotNull(context);
            painter = BitmapCache.loadBitmap(context, "ui", "", "ui_dragoncultivate_explore_bg1");
        }
        return painter;
    }
}
