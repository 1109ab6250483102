package app.ui2;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import kotlin.jvm.functions.Function0;
import runtime.Composer;

/**
 * The licence section shown while the roster has no character, which BotUiHelpers shows (BotUiHelpers
 * extends this class).
 */
public class EmptyRosterSections {

    /**
     * The licence's description, the hint that the roster is empty and the button that opens the
     * dashboard, where game accounts are added (onAddAccount).
     */
    public static void LicenseSection(MainViewModel model, Function0 onAddAccount, Composer composer, int changed) {
        composer.startRestartGroup(-1961047893);
        // model 0x6, onAddAccount 0x30: 4 or 32 when it differs, 2 or 16 when it is the same.
        int dirty = changed;
        if ((changed & 6) == 0) {
            dirty |= composer.changed(model) ? 4 : 2;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(onAddAccount) ? 32 : 16;
        }
        if ((dirty & 0x13) == 0x12 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String license = (String) model.getLicenseCard().invoke();
            if (license.length() > 0) {
                Widgets.label(license, 0L, null, composer, 0, 6);
            }
            Widgets.label(LanguageRegistry.translate("Персонажей пока нет — добавьте почту игры."), 0L, null, composer, 0, 6);
            Widgets.actionButton(LanguageRegistry.translate("Добавить аккаунт"), onAddAccount, null, null, true, null, composer, 0, 60);
        }
        composer.endRestartGroup();
    }
}
