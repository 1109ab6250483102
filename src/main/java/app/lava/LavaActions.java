/*
 * Turns a fixed case index into one named task on the MainViewModel. a() builds a LavaRequest over
 * the stored view model, game session and state, with a null fourth argument. It passes that
 * request with the task name to runTask and returns Unit. No result of runTask is used.
 */
package app.lava;

import G.g0_2;


import app.license.GameSession;

import app.ui.MainViewModel;
import kotlin.Unit;

public final class LavaActions implements U1.a_2 {
    public final int caseIndex;
    public final MainViewModel host;
    public final GameSession source;
    public final g0_2 state;

    /**
     * caseIndex is final, so one instance starts the same task each time a() runs.
     */
    public LavaActions(MainViewModel apiClient, GameSession gameSession, g0_2 mutableState, int caseIndex) {
        this.caseIndex = caseIndex;
        this.host = apiClient;
        this.source = gameSession;
        this.state = mutableState;
    }

    @Override
    public final Object a() {
        kotlin.Unit unit = Unit.INSTANCE;
        // 0 opens the lava cave (lava_open, LavaRequest argument 4). 1 starts lava_refresh with LavaRequest argument 1.
        // Any other value, including a negative one, starts mithril_status with argument 3.
        switch (this.caseIndex) {
            // Listed first but matched like any other default: only indices other than 0 and 1
            // reach it.
            default:
                MainViewModel apiClient = this.host;
                GameSession gameSession = this.source;
                g0_2 mutableState = this.state;
                apiClient.runTask("mithril_status", new LavaRequest(apiClient, gameSession, mutableState, null, 3));
                return unit;
            case 0:
                MainViewModel apiClient2 = this.host;
                GameSession gameSession2 = this.source;
                g0_2 mutableState2 = this.state;
                apiClient2.runTask("lava_open", new LavaRequest(apiClient2, gameSession2, mutableState2, null, 4));
                return unit;
            case 1:
                MainViewModel apiClient3 = this.host;
                GameSession gameSession3 = this.source;
                g0_2 mutableState3 = this.state;
                apiClient3.runTask("lava_refresh", new LavaRequest(apiClient3, gameSession3, mutableState3, null, 1));
                return unit;
        }
    }
}
