/*
 * A coroutine that fetches stats through BotUiHelpers from the core's lazy cache. When
 * settings.all is set it fetches stats for everyone, and otherwise only for settings.playerId,
 * passing 3L in both cases.
 */
package app.roster;

import app.bootstrap.AppComponents;
import app.ui2.BotUiHelpers;
import kotlin.Unit;

public final class ProVisibilityLoader extends N1.j_2 implements U1.e_2 {
    public final StatsRequest settings;
    public final AppComponents core;

    public ProVisibilityLoader(StatsRequest settings, AppComponents core, L1.d continuation) {
        super(2, continuation);
        this.settings = settings;
        this.core = core;
    }

    @Override
    public final Object g(Object scopeArg, Object continuation) {
        f2.x_2 coroutineScope = (f2.x_2) scopeArg;
        return ((ProVisibilityLoader) j((L1.d) continuation, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object scopeArg) {
        // The scope argument is dropped because l never reads a scope.
        return new ProVisibilityLoader(this.settings, this.core, continuation);
    }

    @Override
    public final Object l(Object previousResult) {
        j0.c_2.q0(previousResult);
        // The all flag alone picks the call. playerId is read only on the single-player path.
        return this.settings.all ? BotUiHelpers.fetchAllStats(this.core.getLazyCache(), 3L) : BotUiHelpers.fetchPlayerStats(this.core.getLazyCache(), this.settings.playerId, 3L);
    }
}
