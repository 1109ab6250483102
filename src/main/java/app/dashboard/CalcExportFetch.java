/*
 * Runs as a coroutine body that asks the shared session client for one player's calc export and
 * returns whatever the client returns. g builds a fresh copy bound to the given continuation
 * through j and then starts it with l, so the player id and refresh value in the fields carry
 * unchanged into each run.
 */
package app.dashboard;

import app.bootstrap.AppComponents;
import app.license.ServerResponses;
import app.license.SessionApiClient;
import kotlin.Unit;

public final class CalcExportFetch extends N1.j_2 implements U1.e_2 {
    public final String playerId;
    public final String refresh;

    public CalcExportFetch(String playerId, String refresh, L1.d continuation) {
        super(2, continuation);
        this.playerId = playerId;
        this.refresh = refresh;
    }

    @Override
    public final Object g(Object o, Object o2) {
        f2.x_2 scope = (f2.x_2) o;
        return ((CalcExportFetch) j((L1.d) o2, scope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d continuation, Object o) {
        return new CalcExportFetch(this.playerId, this.refresh, continuation);
    }

    @Override
    public final Object l(Object o) {
        j0.c_2.q0(o);
        AppComponents core = RemoteController.core;
        SessionApiClient lazyCache = core.getLazyCache();
        d2.i_2 pattern = SessionApiClient.PATTERN;
        // Only playerId is URL-encoded; refresh is appended exactly as given, and 70L is passed to
        // request alongside the path.
        return lazyCache.request("/kgai/calc/export?player_id=" + ServerResponses.urlEncode(this.playerId)
                + "&refresh=" + this.refresh, 70L);
    }
}
