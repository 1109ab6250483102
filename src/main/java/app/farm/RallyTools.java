package app.farm;

import app.core.Pair;
import app.license.PlayerStore;
import app.text.StringUtils;
import java.util.List;

/** Rally helpers the roster's jobs call. */
public final class RallyTools {

    private RallyTools() {
    }

    /**
     * Asks the engine to try the failed rally joins of these characters again (pairs of email and
     * player id): each one with a player id gets its "rally_replay" extra set to "1".
     */
    public static void replayFailedParticipation(PlayerStore files, List players) {
        for (Object element : players) {
            Pair player = (Pair) element;
            String email = (String) player.first;
            String playerId = (String) player.second;
            if (!StringUtils.isBlank(playerId)) {
                files.setExtra(email, playerId, "rally_replay", "1");
            }
        }
    }
}
