package app.shop;

import android.content.Context;
import internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

/**
 * Effect of ShopUiKt.rememberKit: loads the shop assets for the context (ShopAssetLoader, cached in
 * ShopParser.assets) and puts them in the remembered kit state; a failed load keeps the kit it had.
 */
public final class LoadState extends SuspendLambda implements U1.e_2 {
    public final G.g0_2 ready;
    public final Context ctx;

    public LoadState(G.g0_2 ready, Continuation continuation, Context ctx) {
        super(2, continuation);
        this.ready = ready;
        this.ctx = ctx;
    }

    @Override
    public final Object g(Object scope, Object completion) {
        return ((LoadState) create((Continuation) completion, (CoroutineScope) scope)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation completion, Object value) {
        return new LoadState(this.ready, completion, this.ctx);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object assets = new ShopAssetLoader(this.ctx, null).invokeSuspend(kotlin.Unit.INSTANCE);
        if (assets != null) {
            this.ready.setValue(assets);
        }
        return kotlin.Unit.INSTANCE;
    }
}
