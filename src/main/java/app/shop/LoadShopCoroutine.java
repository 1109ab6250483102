/*
 * Coroutine body that passes the stored character's playerId and the session's id to
 * ShopManager.INSTANCE.updateSessionId. create discards the scope argument and builds a fresh copy
 * around the given continuation. invoke runs the body once and always returns Unit.
 */
package app.shop;

import kotlin.coroutines.Continuation;
import suspension.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.battle.BattleUtils;
import app.functional.BinaryFunction;
import app.license.GameCharacter;
import app.license.GameSession;

/**
 * Передаёт ShopManager id игрока и id текущей сессии.
 */
public final class LoadShopCoroutine extends SuspendLambda implements BinaryFunction {
    public final GameCharacter files;
    public final GameSession session;

    public LoadShopCoroutine(GameCharacter files, GameSession session, Continuation completion) {
        super(2, completion);
        this.files = files;
        this.session = session;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        LoadShopCoroutine lambda = (LoadShopCoroutine) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        // The body's return value is ignored. Unit is returned whatever updateSessionId does, and
        // an exception from it propagates to the caller.
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Continuation p1, Object p2) {
        return new LoadShopCoroutine(this.files, this.session, p1);
    }

    @Override
    public Object invokeSuspend(Object arg0) {
        BattleUtils.throwUnwrapped(arg0);
        ShopManager.INSTANCE.updateSessionId(this.files.playerId, this.session.id);
        return Unit.INSTANCE;
    }
}
