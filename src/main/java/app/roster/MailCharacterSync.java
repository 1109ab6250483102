package app.roster;

import app.license.GameSession;
import app.ui.MainViewModel;

/**
 * Login state of the characters of the mail accounts, read from the sessions the view model last fetched
 * (keyed by "email|playerId").
 */
public final class MailCharacterSync {
    public static final MailCharacterSync INSTANCE = new MailCharacterSync();

    private MailCharacterSync() {
    }

    /** The character has a connected session with an id. */
    public static boolean isLoggedIn(MainViewModel model, String accountKey) {
        GameSession session = model.getStatusByPlayer().get(accountKey);
        return session != null && session.isOnline();
    }

    /** The character's session dropped and the engine is logging it in again. */
    public static boolean needsAuth(MainViewModel model, String accountKey) {
        GameSession session = model.getStatusByPlayer().get(accountKey);
        return session != null && session.isReconnecting();
    }
}
