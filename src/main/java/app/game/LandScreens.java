package app.game;

import app.ui.MainViewModel;
import app.widgets.Widgets;
import runtime.Composer;

/**
 * The home land page, which AllianceBuildings shows (AllianceBuildings extends this class).
 */
public class LandScreens {

    /**
     * The home land: the construction's title, subtitle and hint, the page's content while expanded,
     * then the teleport message or error and the construction's footer.
     */
    public static void LandContent(MainViewModel model, ConstructionState construction, ShopState shop, boolean expanded, O.a_2 content, Composer composer, int changed) {
        composer.startRestartGroup(-1410373011);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.panel((String) construction.title.getValue(), (String) construction.subtitle.getValue(), null, expanded ? content : null, composer, 0, 0);
            String hint = (String) construction.hint.getValue();
            if (hint.length() > 0) {
                Widgets.drawHint(hint, 0L, null, composer, 0, 6);
            }
            String error = (String) shop.errorText.getValue();
            String message = error.length() > 0 ? error : (String) shop.message.getValue();
            if (message.length() > 0) {
                Widgets.label(message, 0L, null, composer, 0, 6);
            }
            String footer = (String) construction.footer.getValue();
            if (footer.length() > 0) {
                Widgets.label(footer, 0L, null, composer, 0, 6);
            }
        }
        composer.endRestartGroup();
    }
}
