package app.misc;

import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import runtime.Composer;

/**
 * The top panel of the work card's collapsing top. WorkCardLambda named it SlotLimits.topPanel, the
 * class that also stands for the stdlib's coerceIn; the composable lives here, with the view model.
 */
public final class TopPanels {
    private TopPanels() {
    }

    /** The selected character (name and server) and the licence's description. */
    public static void topPanel(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1330417645);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            GameCharacter character = model.findSelectedPlayer();
            if (character != null) {
                Widgets.sectionTitle(LanguageRegistry.format("{0} · сервер {1}", character.name, character.serverId), null, composer, 0, 2);
            }
            String license = (String) model.getLicenseCard().invoke();
            if (license.length() > 0) {
                Widgets.label(license, 0L, null, composer, 0, 6);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new app.solvotix.ActionDispatcher(model, changed, 6);
        }
    }
}
