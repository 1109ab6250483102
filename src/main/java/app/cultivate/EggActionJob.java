/*
 * Coroutine body that refreshes the explore status. It captures the view model, game session and
 * two chat channels, and invokeSuspend passes all four to BotScreens.updateExploreStatus. The body
 * runs once per invocation and contains no suspension point.
 */
package app.cultivate;

import app.battle.BattleUtils;
import app.farm.BotScreens;
import kotlin.jvm.functions.Function2;
import app.license.GameSession;
import app.ui.MainViewModel;
import G.ChatChannel;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class EggActionJob extends SuspendLambda implements Function2 {
    public final MainViewModel $store;
    public final GameSession $gameClient;
    public final ChatChannel $eggs;
    public final ChatChannel $dragons;

    public EggActionJob(ChatChannel $eggs, ChatChannel $dragons, Continuation continuation, GameSession $gameClient, MainViewModel $store) {
        // The arity 2 passed to SuspendLambda matches Function2's two arguments: the scope and the
        // continuation.
        super(2, continuation);
        this.$store = $store;
        this.$gameClient = $gameClient;
        this.$eggs = $eggs;
        this.$dragons = $dragons;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        // A fresh instance is built for each call, so the captured values are reused but no run
        // state is shared between calls.
        Object objInvokeSuspend = create((Continuation) obj2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        ((EggActionJob) objInvokeSuspend).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // The obj argument, the coroutine scope, is ignored; only the continuation and the four
        // captured values carry over.
        return new EggActionJob(this.$eggs, this.$dragons, continuation, this.$gameClient, this.$store);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The resume value goes to BattleUtils.throwUnwrapped before the status update, so the
        // update runs only if that call returns normally.
        BattleUtils.throwUnwrapped($result);
        BotScreens.updateExploreStatus(this.$store, this.$gameClient, this.$eggs, this.$dragons);
        return Unit.INSTANCE;
    }
}
