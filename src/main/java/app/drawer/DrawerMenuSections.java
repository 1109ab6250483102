package app.drawer;

import app.license.GameSession;
import app.state.SessionStore;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.Map;

/**
 * Drawer menu blocks: the account the store knows (auth data) and the engine's running sessions.
 */
public final class DrawerMenuSections {

    private DrawerMenuSections() {
    }

    /** The store account line; tapping it closes the menu. */
    public static final void AuthDataSection(MainViewModel viewModel, U1.a_2 onClose, Object $composer, int $changed) {
        String account = (String) viewModel.getStoreAccountText().getValue();
        if (account != null && !account.isEmpty()) {
            Widgets.actionButton(account, onClose, null, null, true, null, $composer, 0, 36);
        }
    }

    /** One line per session the engine runs: the character's name and whether it is connected. */
    public static final void SessionsSection(Object modifier, Object $composer, int $changed) {
        Map<String, GameSession> sessions = (Map<String, GameSession>) SessionStore.sessions.getValue();
        for (GameSession session : sessions.values()) {
            Widgets.label(session.name + (session.connected ? " ●" : " ○"), 0L, modifier, $composer, 0, 4);
        }
    }
}
