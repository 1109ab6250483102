/*
 * Runs ShopScreens2.fetchPaneData for the stored components and character inside a coroutine, and
 * gives back a placeholder PaneData instead of an error when the fetch throws. invoke builds a
 * fresh copy through create, which binds the scope, then runs invokeSuspend once with Unit. The
 * body has no suspension point, so the value computed there is returned directly from invoke.
 */
package app.shop;

import kotlin.collections.EmptyList;
import kotlin.coroutines.Continuation;
import suspension.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;
import app.lang.Result;
import kotlin.Unit;
import app.battle.BattleUtils;
import app.bootstrap.AppComponents;
import app.functional.BinaryFunction;
import app.license.GameCharacter;
import collections.EmptyMap;

/**
 * Загружает данные панели магазина; при ошибке возвращает пустую PaneData.
 */
public final class FetchShopCoroutine extends SuspendLambda implements BinaryFunction {
    public final AppComponents files;
    public final GameCharacter session;
    /**
     * Set only by create on the fresh copy. invokeSuspend reads it but does not otherwise use it.
     */
    public Object scope;

    public FetchShopCoroutine(Continuation completion, AppComponents files, GameCharacter session) {
        super(2, completion);
        this.files = files;
        this.session = session;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        CoroutineScope coroutineScope = (CoroutineScope) p1;
        FetchShopCoroutine lambda = (FetchShopCoroutine) create((Continuation) p2, coroutineScope);
        Unit unit = Unit.INSTANCE;
        return lambda.invokeSuspend(unit);
    }

    @Override
    public Continuation create(Continuation p1, Object p2) {
        // The copy shares the same components and character, so each invoke runs against the state
        // captured when this lambda was built.
        FetchShopCoroutine lambda = new FetchShopCoroutine(p1, this.files, this.session);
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
        // Catching Throwable rather than Exception means errors as well as exceptions become a
        // failure value through toFailure, which the check below then detects.
        try {
            result = ShopScreens2.fetchPaneData(appComponents, gameCharacter);
        } catch (Throwable th) {
            result = BattleUtils.toFailure(th);
        }
        // On failure the result is replaced by a placeholder: count 0, three -1L values, an empty
        // list, two new KindPrefs and the same empty map in both map slots. On success the fetched
        // value is returned unchanged.
        if (Result.exceptionOrNull(result) != null) {
            java.util.List emptyList = EmptyList.INSTANCE;
            KindPrefs kindPrefs = new KindPrefs();
            KindPrefs kindPrefs2 = new KindPrefs();
            java.util.Map emptyMap = EmptyMap.INSTANCE;
            java.util.Map emptyMap2 = emptyMap;
            result = new PaneData(0, -1L, -1L, -1L, emptyList, kindPrefs, kindPrefs2, emptyMap, emptyMap2);
        }
        return result;
    }
}
