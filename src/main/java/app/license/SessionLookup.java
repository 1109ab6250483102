package app.license;

import app.kvk2.KvkMessagesKt;
import java.util.Map;

/**
 * Looks up by player id. Kind 13: whether the player can join a KvK start, as KvkMessagesKt.memberStatus tells it
 * for the player's session (sessions by player id) watched from the map session sourceId: null when it can, else
 * offline, observer, castle_home or busy.
 */
public final class SessionLookup implements U1.c_2 {
    public final Map sessions;
    public final int kind;
    public final String sourceId;

    public SessionLookup(Map sessions, int kind, String sourceId) {
        this.sessions = sessions;
        this.kind = kind;
        this.sourceId = sourceId;
    }

    @Override
    public final Object invoke(Object playerId) {
        return KvkMessagesKt.memberStatus((GameSession) this.sessions.get(playerId), this.sourceId);
    }
}
