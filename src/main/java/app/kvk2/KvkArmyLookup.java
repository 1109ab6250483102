package app.kvk2;

import app.license.GameCharacter;
import app.license.GameSession;
import app.ui.MainViewModel;
import app.util.ParseUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * The characters (armies) of one KvK server, as the war report lists them.
 */
public final class KvkArmyLookup {

    private KvkArmyLookup() {
    }

    /**
     * Every known character of serverId (all of them when serverId is 0 or less), with its name and
     * whether its session is connected. The server is the character's own, else its session's.
     */
    public static List listArmies(MainViewModel model, int serverId) {
        ArrayList armies = new ArrayList();
        for (GameCharacter character : model.getPlayers()) {
            GameSession session = null;
            for (GameSession candidate : model.getStatusByPlayer().values()) {
                if (candidate.playerId.equals(character.playerId)) {
                    session = candidate;
                }
            }
            int server = serverOf(character.server);
            if (server <= 0 && session != null) {
                server = serverOf(session.server);
            }
            if (serverId > 0 && server != serverId) {
                continue;
            }
            armies.add(new KvkWho(character.playerId, character.name, session != null && session.connected));
        }
        return armies;
    }

    private static int serverOf(String text) {
        Integer parsed = text == null ? null : ParseUtils.parseInt(text.trim());
        return parsed != null ? parsed.intValue() : 0;
    }
}
