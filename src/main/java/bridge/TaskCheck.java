package bridge;

import app.license.GameSession;
import app.state.SessionStore;
import java.util.Map;

/**
 * Whether a character's task is done (kind 16): its session last ran the script, it no longer runs
 * and it ended with exit code 0.
 */
public final class TaskCheck implements U1.e_2 {
    public final int kind;

    public TaskCheck(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object g(Object characterId, Object action) {
        for (Object item : ((Map) SessionStore.state.getValue()).values()) {
            GameSession session = (GameSession) item;
            if (session.playerId.equals(characterId) && session.script.equals(action)) {
                return Boolean.valueOf(!session.scriptRunning && session.scriptRc != null && session.scriptRc.intValue() == 0);
            }
        }
        return Boolean.FALSE;
    }
}
