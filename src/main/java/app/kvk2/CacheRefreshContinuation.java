/*
 * Runs a one-shot refresh. g creates a fresh copy of this object through j and at once calls that
 * copy's l with Unit. l then refreshes KvkQuestChecker from the held MainViewModel's cached
 * character data and the held GameCharacter.
 */
package app.kvk2;

import app.battle.BattleUtils;
import app.license.GameCharacter;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class CacheRefreshContinuation extends N1.j_2 implements U1.e_2 {
    public final MainViewModel cache;
    public final GameCharacter repository;

    public CacheRefreshContinuation(L1.d continuation, GameCharacter repository, MainViewModel cache) {
        super(2, continuation);
        this.cache = cache;
        this.repository = repository;
    }

    @Override
    public final Object g(Object scope, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) scope;
        // j ignores its value argument, so the scope is not kept; the copy shares only cache and
        // repository with this object.
        CacheRefreshContinuation next = (CacheRefreshContinuation) j((L1.d) continuation, coroutineScope);
        kotlin.Unit unit = Unit.INSTANCE;
        next.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object value) {
        CacheRefreshContinuation continuation2 = new CacheRefreshContinuation(continuation, repository, cache);
        return continuation2;
    }

    @Override
    public final Object l(Object result) {
        // This runs before the refresh, so if it throws for the incoming result the refresh is
        // never reached.
        BattleUtils.throwOnFailure(result);
        KvkQuestChecker.refresh(cache.container.charCache, repository);
        return Unit.INSTANCE;
    }
}
