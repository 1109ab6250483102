/*
 * Coroutine body that queues a lava_refresh task. g makes a fresh copy bound to the given
 * continuation through j and runs its l at once with Unit. l passes runTask a LavaRequest over the
 * stored view model, session and state, with argument 0. LavaActions queues the same task name
 * with argument 1 instead.
 */
package app.lava;

import G.g0_2;


import app.license.GameSession;

import app.ui.MainViewModel;

import f2.x_2;
import kotlin.Unit;

public final class LavaRefresh extends N1.j_2 implements U1.e_2 {
    public final MainViewModel host;
    public final GameSession source;
    public final g0_2 state;

    public LavaRefresh(MainViewModel apiClient, GameSession gameSession, g0_2 mutableState, L1.d continuation) {
        super(2, continuation);
        this.host = apiClient;
        this.source = gameSession;
        this.state = mutableState;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        x_2 scope = (x_2) obj;
        LavaRefresh lavaRefresh = (LavaRefresh) j((L1.d) obj2, scope);
        kotlin.Unit unit = Unit.INSTANCE;
        lavaRefresh.l(unit);
        return unit;
    }

    @Override
    public final L1.d j(L1.d continuation, Object obj) {
        return new LavaRefresh(this.host, this.source, this.state, continuation);
    }

    @Override
    public final Object l(Object obj) {
        j0.c_2.q0(obj);
        this.host.runTask("lava_refresh", new LavaRequest(this.host, this.source, this.state, null, 0));
        return Unit.INSTANCE;
    }
}
