/*
 * Coroutine body that reloads InboxStateHolder from the view model's container. invoke makes a
 * fresh instance through create and runs invokeSuspend, which passes the incoming result to
 * BattleUtils.throwUnwrapped first, so the load does not happen if that call throws.
 */
package app.chat;

import app.battle.BattleUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.coroutines.SuspendLambda;
import app.functional.BinaryFunction;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class ClearHistoryCoroutine extends SuspendLambda implements BinaryFunction {
    public final MainViewModel $client;

    public ClearHistoryCoroutine(MainViewModel apiClient, Continuation continuation) {
        super(2, continuation);
        this.$client = apiClient;
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        ClearHistoryCoroutine clearHistoryCoroutine = (ClearHistoryCoroutine) create((Continuation) obj2, (CoroutineScope) obj);
        Unit unit = Unit.INSTANCE;
        clearHistoryCoroutine.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutines.SuspendLambda
    public final Continuation create(Continuation continuation, Object obj) {
        return new ClearHistoryCoroutine(this.$client, continuation);
    }

    @Override // app.coroutines.SuspendLambda
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        // The container is read when the body runs, not when the coroutine is created, so the load
        // uses whatever the view model holds at that moment.
        InboxStateHolder.INSTANCE.load(this.$client.container);
        return Unit.INSTANCE;
    }
}
