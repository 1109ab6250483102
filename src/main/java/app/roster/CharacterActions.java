package app.roster;

import app.license.GameSession;
import app.text.StringUtils;
import app.ui.MainViewModel;

/** Checks the roster menu makes before it edits a character. */
public final class CharacterActions {

    private CharacterActions() {
    }

    /**
     * A character is active while the engine holds a connected session for it (looked up by the
     * character's key, as the close-session action does) with a non-blank session id.
     */
    public static boolean isCharacterActive(MainViewModel model, RosterChar character) {
        GameSession session = (GameSession) model.getSessions().get(character.source.getKey());
        return session != null && session.active && !StringUtils.isBlank(session.sessionId);
    }
}
