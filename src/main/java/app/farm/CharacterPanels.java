package app.farm;

import app.chat.ChatScreenLambda;
import app.license.GameCharacter;
import app.resources.LanguageRegistry;
import app.solvotix.ActionDispatcher;
import app.ui.MainViewModel;
import app.ui.PurchaseScreens;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/**
 * The character panel and the licence info dialog, which take the view model (BattlePassStatus extends this
 * class).
 */
public class CharacterPanels {

    /**
     * The throne war (King War, script king_war) of the selected character (WarSection): the war panel of the
     * first commit (GarvaVikContent's settings panel: the status line, Start, Stop with its confirm, the claim,
     * the invasion settings, the squads and the throne's options), or the hint to connect one.
     */
    public static void renderCharacterPanel(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1880316287);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (BotScreenSections.ConnectionPanel(model, composer, 0)) {
            GameCharacter character = model.findSelectedPlayer();
            // The settings' pending saves and the stop confirm live as long as the screen.
            runtime.MutableIntState pending = (runtime.MutableIntState) app.union.AllianceUiKt.remember(composer, -1880316288, () -> G.d.mutableIntStateOf(0));
            runtime.MutableState stopShown = (runtime.MutableState) app.union.AllianceUiKt.remember(composer, -1880316289, () -> runtime.ComposerUtils.mutableStateOf(Boolean.FALSE));
            app.kvk2.GarvaVikContent war = new app.kvk2.GarvaVikContent(model, model.container.playerStore, character, pending, stopShown);
            Function2<Object, Object, Object> content = (c, ch) -> war.invoke(c, Integer.valueOf(0));
            Widgets.panel(LanguageRegistry.translate("Война за Престол"), null, null, content, composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher(model, changed, 26);
        }
    }

    /**
     * The licence dialog while shown: the licence line (plan and term, or the trial time left) and the
     * licence offers (PurchaseScreens.PurchaseSheet); Close and dismissing run onBack.
     */
    public static void PremiumInfoDialog(MainViewModel model, boolean shown, app.functional.Function0 onBack, Composer composer, int changed) {
        composer.startRestartGroup(1016785533);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (shown) {
            Function2<Object, Object, Object> content = (c, ch) -> {
                Widgets.label((String) ((Function0) model.getLicenseCard()).invoke(), 0L, null, c, 0, 6);
                PurchaseScreens.PurchaseSheet(model, model.getApplication(), null, (Composer) c, 0);
                return Unit.INSTANCE;
            };
            Function2<Object, Object, Object> buttons = (c, ch) -> {
                Widgets.actionButton(LanguageRegistry.translate("Закрыть"), onBack, null, null, true, null, c, 0, 60);
                return Unit.INSTANCE;
            };
            Widgets.dialog(LanguageRegistry.translate("Лицензия"), onBack, 0L, buttons, false, content, composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ChatScreenLambda(model, shown, onBack, changed, 1);
        }
    }
}
