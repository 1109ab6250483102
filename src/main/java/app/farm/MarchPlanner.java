package app.farm;

import app.license.GameSession;
import app.resources.LanguageRegistry;
import app.solvotix.ActionDispatcher;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/** The march planner of the troop screen, which takes the view model (TroopScreenKt extends this class). */
public class MarchPlanner {

    /**
     * The marches of the selected character: one line per squad its session sends on the farm, or the hint
     * that none is assigned; needs a connected character.
     */
    public static void showMarchPlanner(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-258114713);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (BotScreenSections.ConnectionPanel(model, composer, 0)) {
            GameSession session = model.getSelectedStatus();
            Function2<Object, Object, Object> content = (c, ch) -> {
                if (session.farmSquads.isEmpty()) {
                    TroopScreenKt.showHint(0, c, LanguageRegistry.translate("Назначьте скрипт хотя бы одному отряду."));
                }
                for (Integer squad : session.farmSquads) {
                    Widgets.label(LanguageRegistry.format("Отряд {0}", squad), 0L, null, c, 0, 6);
                }
                return Unit.INSTANCE;
            };
            Widgets.panel(LanguageRegistry.translate("Отряды"), null, null, content, composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher(model, changed, 17);
        }
    }
}
