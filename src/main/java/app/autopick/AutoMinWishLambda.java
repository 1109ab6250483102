/*
 * A two-argument suspend block that saves the auto-minimum wish flag for the player held by a
 * FortuneStore. invoke builds a fresh copy bound to the given continuation and runs its body at
 * once; the body writes the flag through PlayerStore under the key "wish_auto_min". The body has
 * no suspension point, so invoke always returns Unit.
 */
package app.autopick;

import kotlin.Unit;
import app.battle.BattleUtils;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import app.functional.BinaryFunction;
import app.license.PlayerStore;
import suspending.SuspendLambda;

public final class AutoMinWishLambda extends SuspendLambda implements BinaryFunction {

    public final PlayerStore playerStore;

    public final FortuneStore fortuneStore;

    public final Boolean autoMin;

    public AutoMinWishLambda(PlayerStore playerStore, FortuneStore fortuneStore, Boolean bool, Continuation continuation) {
        super(2, continuation);
        this.playerStore = playerStore;
        this.fortuneStore = fortuneStore;
        this.autoMin = bool;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Unit unit = Unit.INSTANCE;
        ((AutoMinWishLambda) create((Continuation) obj2, coroutineScope)).invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Continuation continuation, Object obj) {
        return new AutoMinWishLambda(this.playerStore, this.fortuneStore, this.autoMin, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BattleUtils.throwUnwrapped(obj);
        FortuneStore fortuneStore = this.fortuneStore;
        // The flag is keyed by the account email and player id taken from the fortune store, and
        // unboxing autoMin throws a NullPointerException if the block was built with a null
        // Boolean.
        this.playerStore.setExtraFlag(fortuneStore.accountEmail, fortuneStore.playerId, "wish_auto_min", this.autoMin.booleanValue());
        return Unit.INSTANCE;
    }
}
