/*
 * Coroutine body that stores a player's target and command through the view model's player store.
 * create copies the client, player id, target and command into a fresh job, and invoke starts it
 * with Unit. invokeSuspend makes the single setExtra call and finishes without suspending.
 */
package app.esb;

import app.battle.BattleUtils;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import app.coroutines.impl.SuspendLambda;
import app.functional.BinaryFunction;
import app.ui.MainViewModel;

public final class SubmitScriptJob extends SuspendLambda implements BinaryFunction {
    public final String command;
    public final MainViewModel client;
    public final String playerId;
    public final String target;

    public SubmitScriptJob(MainViewModel mainViewModel, String str, String str2, String str3, Continuation continuation) {
        super(2, continuation);
        this.client = mainViewModel;
        this.playerId = str;
        this.target = str2;
        this.command = str3;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new SubmitScriptJob(this.client, this.playerId, this.target, this.command, continuation);
    }

    @Override // app.functional.BinaryFunction
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        return ((SubmitScriptJob) create((Continuation) obj2, coroutineScope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.unwrapProgressError(obj);
        // The store write happens only after the resume value has been handled on the line above;
        // if that handling throws, nothing is stored. No result from the write is checked.
        this.client.container.playerStore.setExtra(this.playerId, this.target, "", this.command);
        return Unit.INSTANCE;
    }
}
