/*
 * Coroutine body that reads the garrison data for one site through the view model's lazy cache. It
 * puts the captured site id into the query string. invoke makes a fresh copy via j bound to the
 * caller's continuation. It returns whatever invokeSuspend returns, which is the cache lookup's
 * result.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class KvkGarrisonFetch extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainViewModel kgaiClient;
    public final int siteId;

    public KvkGarrisonFetch(int i, Continuation continuation, MainViewModel mainViewModel) {
        super(2, continuation);
        this.kgaiClient = mainViewModel;
        this.siteId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        return ((KvkGarrisonFetch) j((Continuation) obj2, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation j(Continuation continuation, Object obj) {
        MainViewModel kgaiClient = this.kgaiClient;
        return new KvkGarrisonFetch(this.siteId, continuation, kgaiClient);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        BattleUtils.throwUnwrapped(result);
        // For site 7 the key is "/kgai/kvk/garrison?site_id=7"; the value 15 is passed to the
        // cache as the second argument.
        return this.kgaiClient.container.getLazyCache().get("/kgai/kvk/garrison?site_id=" + this.siteId, 15L);
    }
}
