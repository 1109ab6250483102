/*
 * Saves, inside a coroutine, the automatic "shop" flag for the stored character. It calls
 * CooldownRules.saveAutoFlag with the components' charCache, the character's email and playerId,
 * and the enabled value captured at construction. Any thrown error is converted to a failure value
 * and dropped, so the coroutine finishes with Unit whether or not the save worked. invoke makes a
 * fresh copy through create and runs the body once.
 */
package app.shop;

import java.util.List;
import kotlin.coroutines.Continuation;
import suspension.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.autopilot.CooldownRules;
import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.functional.BinaryFunction;
import app.license.GameCharacter;
import app.license.PlayerStore;

/**
 * Сохраняет флаг автоматического режима «shop» для игрока; ошибки игнорируются.
 */
public final class SyncShopCoroutine extends SuspendLambda implements BinaryFunction {
    public final AppComponents files;
    public final GameCharacter session;
    public final boolean enabled;
    public Object scope;

    public SyncShopCoroutine(AppComponents files, GameCharacter session, boolean enabled, Continuation completion) {
        super(2, completion);
        this.files = files;
        this.session = session;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        SyncShopCoroutine lambda = (SyncShopCoroutine) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public Continuation create(Continuation p1, Object p2) {
        // The copy carries the same enabled value. Each launch saves the flag as it was when this
        // lambda was built, not as it is now.
        SyncShopCoroutine lambda = new SyncShopCoroutine(this.files, this.session, this.enabled, p1);
        lambda.scope = p2;
        return lambda;
    }

    @Override
    public Object invokeSuspend(Object arg) {
        BattleUtils.throwUnwrapped(arg);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        AppComponents appComponents = this.files;
        GameCharacter gameCharacter = this.session;
        // On success, break outer skips the failure conversion. On a throw, control falls out of
        // inner with the Throwable, which is passed to toFailure and its result ignored, so errors
        // are never rethrown.
        outer:
        {
            Throwable failure;
            inner:
            {
                try {
                    List tags = CooldownRules.TASK_NAMES;
                    PlayerStore store = appComponents.charCache;
                    String email = gameCharacter.email;
                    String playerId = gameCharacter.playerId;
                    boolean enabledFlag = this.enabled;
                    CooldownRules.saveAutoFlag(store, email, playerId, "shop", enabledFlag);
                    break outer;
                } catch (Throwable th) {
                    failure = th;
                }
            }
            BattleUtils.toFailure(failure);
        }
        return Unit.INSTANCE;
    }
}
