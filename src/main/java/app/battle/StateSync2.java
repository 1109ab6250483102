package app.battle;

import app.farm2.FarmSessionLookup;
import app.license.GameCharacter;

/** Filter of the capture sessions by server (kind 18): true when the player with this id is on the server. */
public final class StateSync2 implements kotlin.jvm.functions.Function1<String, Boolean> {
    public final int server;
    public final int kind;

    public StateSync2(int server, int kind) {
        this.server = server;
        this.kind = kind;
    }

    @Override
    public final Boolean invoke(String playerId) {
        GameCharacter character = FarmSessionLookup.findPlayerByPid(playerId);
        return character != null && character.serverId.trim().equals(String.valueOf(this.server));
    }
}
