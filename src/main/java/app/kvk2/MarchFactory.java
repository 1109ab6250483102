package app.kvk2;

import app.license.GameCharacter;
import app.license.GameSession;
import app.ui.MainViewModel;
import app.ui.PidLookup;
import kotlin.Pair;

/**
 * Builds the lookups the KvK map card hands to its listener.
 */
public abstract class MarchFactory {

    /** The display name of a player id and session, for the listener's error and busy texts. */
    public static PidLookup newMapViewState(MainViewModel model) {
        return new PidLookup(model, 1);
    }

    /** The character with the map's player id pid, or null. */
    public static GameCharacter findCharacter(MainViewModel model, int pid) {
        String playerId = String.valueOf(pid);
        for (GameCharacter character : model.getPlayers()) {
            if (playerId.equals(character.playerId)) {
                return character;
            }
        }
        return null;
    }

    /**
     * The connected session of the character with player id pid, as (session id, name), or null
     * when there is no such character or its session is not connected.
     */
    public static Pair findSelectedTile(MainViewModel model, int pid) {
        GameCharacter character = findCharacter(model, pid);
        if (character == null) {
            return null;
        }
        GameSession session = model.getStatusByPlayer().get(character.key);
        if (session == null || !session.connected || session.id == null || session.id.length() == 0) {
            return null;
        }
        return new Pair(session.id, character.name != null ? character.name : "");
    }

    /** The name of the character with player id pid, or null. */
    public static String findPlayerName(MainViewModel model, int pid) {
        GameCharacter character = findCharacter(model, pid);
        if (character == null || character.name == null || character.name.length() == 0) {
            return null;
        }
        return character.name;
    }
}
