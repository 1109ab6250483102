/*
 * Reads, inside a coroutine, whether the automatic "shop" flag is on for the stored character. It
 * calls CooldownRules.isAutoEnabled with the components' charCache, the character's email and
 * playerId, and an ActionTask2 built with code 17. Any thrown error is turned into a Failure, and
 * the coroutine then returns Boolean.FALSE, so callers get false instead of an exception. invoke
 * makes a fresh copy through create and runs the body once with Unit.
 */
package app.shop;

import java.util.List;
import kotlin.coroutines.Continuation;
import suspension.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;
import kotlin.Unit;
import app.autopilot.CooldownRules;
import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.farm2.ActionTask2;
import app.functional.BinaryFunction;
import app.license.GameCharacter;

/**
 * Читает флаг автоматического режима «shop» для игрока; при ошибке возвращает false.
 */
public final class FetchShopStatusCoroutine extends SuspendLambda implements BinaryFunction {
    public final AppComponents files;
    public final GameCharacter session;
    public Object scope;

    public FetchShopStatusCoroutine(Continuation completion, AppComponents files, GameCharacter session) {
        super(2, completion);
        this.files = files;
        this.session = session;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        // A new instance per call keeps the scope field of this template lambda untouched.
        FetchShopStatusCoroutine lambda = (FetchShopStatusCoroutine) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public Continuation create(Continuation p1, Object p2) {
        FetchShopStatusCoroutine lambda = new FetchShopStatusCoroutine(p1, this.files, this.session);
        lambda.scope = p2;
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object arg0) {
        Object result;
        BattleUtils.throwUnwrapped(arg0);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AppComponents appComponents = this.files;
        GameCharacter gameCharacter = this.session;
        // The catch covers every Throwable, so a failing store read and a failing task
        // construction end the same way.
        try {
            List taskNames = CooldownRules.TASK_NAMES;
            result = CooldownRules.isAutoEnabled(appComponents.charCache, gameCharacter.email, gameCharacter.playerId, "shop", new ActionTask2(appComponents, 17, gameCharacter));
        } catch (Throwable th) {
            result = BattleUtils.toFailure(th);
        }
        Boolean bool = Boolean.FALSE;
        // Only a Failure is replaced. On success the value from isAutoEnabled is returned as it
        // is, without conversion.
        if (result instanceof Failure) {
            return bool;
        }
        return result;
    }
}
