package app.kvk2;

import android.content.Context;
import app.battle.BattleUtils;
import app.game.BitmapCache;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Loads the background of the seize dialog's header card into imageState. Without the picture
 * the header keeps its gradient only.
 */
public final class BackgroundLoadEffect extends SuspendLambda implements Function2<Object, Object, Object>, U1.e_2 {
    public final G.g0_2 imageState;
    public final Context context;

    public BackgroundLoadEffect(G.g0_2 imageState, Continuation continuation, Context context) {
        super(2, continuation);
        this.imageState = imageState;
        this.context = context;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        return ((BackgroundLoadEffect) create((CoroutineScope) p0, (Continuation) p1)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new BackgroundLoadEffect(this.imageState, continuation, this.context);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        graphics.BitmapImage image = BitmapCache.loadBitmap(this.context, "map", "", "ui_map_kvk_bg");
        if (image != null) {
            this.imageState.setValue(new Z.g_2(image.bitmap));
        }
        return Unit.INSTANCE;
    }
}
