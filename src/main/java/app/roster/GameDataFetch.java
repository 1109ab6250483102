package app.roster;

import kotlin.Unit;

/**
 * Click of a server entry in the slot picker (kind 0): sets the server filter to that server.
 */
public final class GameDataFetch implements U1.a_2 {
    public final int server;
    public final G.l0_2 serverState;
    public final int kind;

    public GameDataFetch(int server, G.l0_2 serverState, int kind) {
        this.server = server;
        this.serverState = serverState;
        this.kind = kind;
    }

    @Override
    public final Object a() {
        this.serverState.setIntValue(this.server);
        return Unit.INSTANCE;
    }
}
