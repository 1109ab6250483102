/*
 * Suspend lambda that asks the model's repository to start a seat move for the captured key and
 * returns whatever startSeatMove returns.
 */
package app.dashboard;

import app.battle.BattleUtils;
import app.ui.MainViewModel;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import N1.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class FetchValue extends SuspendLambda implements Function2 {
    public final MainViewModel $model;
    public final String $key;

    public FetchValue(Continuation continuation, MainViewModel mainViewModel, String str) {
        super(2, continuation);
        this.$model = mainViewModel;
        this.$key = str;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        // Each run gets a fresh instance carrying the same model and key, and the scope argument
        // is ignored.
        return new FetchValue(continuation, this.$model, this.$key);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FetchValue) create((Continuation) obj2, (CoroutineScope) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes through BattleUtils.throwUnwrapped first, so the repository call
        // is reached only if that returns normally.
        BattleUtils.throwUnwrapped(obj);
        return this.$model.container.repository.startSeatMove(this.$key);
    }
}
