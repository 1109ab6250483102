/*
 * Suspend lambda that asks the GameState to select a player by server id and tag on whatever tab
 * is current when it runs. invoke creates a fresh copy bound to the given continuation and runs
 * its body directly. The body never suspends, so it finishes synchronously and returns Unit.
 */
package app.calc;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Coroutine that re-selects the player on the view model's current tab. */
public final class ReloadCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final GameState service;
    public final String serverId;
    public final String tag;

    public ReloadCoroutine(GameState r, String s, String s2, Continuation completion) {
        super(2, completion);
        this.service = r;
        this.serverId = s;
        this.tag = s2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope scope = (CoroutineScope) obj;
        // create copies serverId and tag into a new instance, so this template object is never run
        // itself.
        ReloadCoroutine coroutine = (ReloadCoroutine) create(scope, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        String str = this.serverId;
        String str2 = this.tag;
        return new ReloadCoroutine(this.service, str, str2, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the resume value carries a failure, it is thrown here, before any player is selected.
        BattleUtils.throwUnwrapped(obj);
        GameState vm = this.service;
        // The tab is read at run time, not at construction, so a tab change made before the
        // coroutine runs is respected.
        vm.selectPlayer(vm.getTab(), this.serverId, this.tag);
        return Unit.INSTANCE;
    }
}
