package app.farm;

import app.kvk2.KvkUpdateDialog;
import app.ui.MainViewModel;
import runtime.Composer;

/**
 * The alliance host screen: the all-assignments button (KvkUpdateDialog kind 0, which opens the war
 * tab's assignments) above the KvK territory war of the selected character.
 */
public final class AllianceHostScreen {

    private AllianceHostScreen() {
    }

    public static void AllianceHostScreen(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1163856107);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            new KvkUpdateDialog(model, 0).e(S.n_2.a, composer, Integer.valueOf(0));
            BotScreenSections.TerritoryWarContent(model, composer, 0);
        }
        composer.endRestartGroup();
    }
}
