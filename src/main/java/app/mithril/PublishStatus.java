/*
 * Starts a keyed launch on the view model under the key "mithril_status", handing it a LavaRequest
 * built from the view model, session and state flow, then returns Unit without waiting. The
 * two-argument entry makes a fresh instance with the same three values before running the body.
 */
package app.mithril;

import G.g0_2;

import app.lava.LavaRequest;
import app.license.GameSession;
import app.ui.MainViewModel;
import kotlin.Unit;

public final class PublishStatus extends N1.j_2 implements U1.e_2 {
    public final GameSession $settings;
    public final g0_2 $stateFlow;
    public final MainViewModel $vm;

    public PublishStatus(MainViewModel mainViewModel, GameSession farmSettings, g0_2 stateFlow, L1.d continuation) {
        super(2, continuation);
        this.$vm = mainViewModel;
        this.$settings = farmSettings;
        this.$stateFlow = stateFlow;
    }

    @Override
    public final Object g(Object scopeArg, Object completionArg) {
        f2.x_2 coroutineScope = (f2.x_2) scopeArg;
        return ((PublishStatus) j((L1.d) completionArg, coroutineScope)).l(Unit.INSTANCE);
    }

    @Override
    public final L1.d j(L1.d completion, Object value) {
        return new PublishStatus(this.$vm, this.$settings, this.$stateFlow, completion);
    }

    @Override
    public final Object l(Object result) {
        j0.c_2.q0(result);
        g0_2 stateFlow = this.$stateFlow;
        MainViewModel mainViewModel = this.$vm;
        GameSession gameSession = this.$settings;
        // Every run uses the same literal key, so repeated runs reach launchKeyed under one name,
        // and the request always gets null and 2 as its last two arguments.
        mainViewModel.launchKeyed("mithril_status", new LavaRequest(mainViewModel, gameSession, stateFlow, null, 2));
        return Unit.INSTANCE;
    }
}
