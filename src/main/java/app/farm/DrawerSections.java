package app.farm;

import app.autopick.BetPanelLambda;
import app.autopick.FortuneActions;
import app.autopick.FortuneStartAction;
import app.autopick.FortuneStopAction;
import app.autopick.FortuneStore;
import app.game.PageStateStore;
import app.license.GameCharacter;
import app.license.GameSession;
import app.license.PlayerStore;
import app.kvk2.KvkActionTask;
import app.resources.LanguageRegistry;
import app.roster.DispatchInvoker;
import app.solvotix.ActionDispatcher;
import app.ui.DelegatingCall;
import app.ui.MainViewModel;
import app.ui.Section;
import app.ui.SettingsScreenLambda;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import runtime.Composer;

/**
 * The shell's section switch, drawer, confirm dialog and page panel, which take the view model
 * (DrawerContent extends this class).
 */
public class DrawerSections extends InvasionLayouts {

    private static final long errorColor = 0xFFE57373L;

    /**
     * The wishing pool (FortuneSection, script wishing_pool) of the selected character: the first commit's pool
     * panel (BetPanelLambda → AutoPickPanel: the auto threshold, the starting bank, the speed, the daily limit
     * and Start or Stop); a change of the settings is saved and sent to the pool (FortuneActions), Start starts
     * the script (FortuneStartAction), Stop stops it (FortuneStopAction); needs a connected character.
     */
    public static void Content(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-2090207455);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (BotScreenSections.ConnectionPanel(model, composer, 0)) {
            GameCharacter character = model.findSelectedPlayer();
            GameSession session = model.getSelectedStatus();
            PlayerStore store = model.container.playerStore;
            composer.startReplaceGroup(character.key.hashCode());
            FortuneStore state = (FortuneStore) app.union.AllianceUiKt.remember(composer, -2090207456, () -> new FortuneStore(character.email, character.playerId));
            composer.end(false);
            boolean running = "wishing_pool".equals(session.currentTask);
            FortuneActions toggle = new FortuneActions(state, true, false, session, model, store, 1);
            FortuneActions persist = new FortuneActions(state, true, false, session, model, store, 0);
            BetPanelLambda pool = new BetPanelLambda(state, session.connected, toggle, persist, persist, null, running,
                    new FortuneStopAction(model, state, session, store), new FortuneStartAction(model, true, state, store, character, session), false);
            G.g0_2 spin = (G.g0_2) app.union.AllianceUiKt.remember(composer, -2090207457, () -> G.d.R(null, null));
            DrawerContent.drawFortuneContent(state, session.connected, running, false, false, state.getJackpotEnd().getValue(), toggle,
                    new FortuneActions(state, true, false, session, model, store, 2), persist, pool, null,
                    new app.autopick.FortuneManualAction(state, spin, model, true, store, character, session), composer, 0, 0);
            String status = (String) state.getStatusText().getValue();
            if (status.length() > 0) {
                Widgets.label(status, 0L, null, composer, 0, 6);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new ActionDispatcher(model, changed, 19);
        }
    }

    /**
     * A confirm dialog: its text, the confirm button (off when enabled is false) and the cancel button;
     * dismissing it cancels too.
     */
    public static void Content(MainViewModel model, String text, boolean enabled, U1.a_2 onConfirm, U1.a_2 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(1749337306);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Function2<Object, Object, Object> buttons = (c, ch) -> {
                Widgets.actionButton(LanguageRegistry.translate("Да"), onConfirm, null, null, enabled, null, c, 0, 44);
                Widgets.actionButton(LanguageRegistry.translate("Отмена"), onDismiss, null, null, true, null, c, 0, 60);
                return Unit.INSTANCE;
            };
            Widgets.dialog(text, onDismiss, 0L, buttons, false, null, composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new KvkActionTask(model, text, enabled, onConfirm, onDismiss, changed);
        }
    }

    /**
     * The drawer over the shell: the drawer menu (profile, plan, accounts and settings entries, sessions and
     * exit; SettingsScreenLambda's menu), whose entries close it through onClose.
     */
    public static void showDrawer(MainViewModel model, app.functional.Function0 onClose, Composer composer, int changed) {
        composer.startRestartGroup(-1373265014);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Widgets.panel(null, null, null, O.f.b(1745425217, new SettingsScreenLambda(model, model.getApplication(), (U1.a_2) onClose), composer), composer, 0, 0);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DispatchInvoker(model, onClose, changed, 3);
        }
    }

    /**
     * A game page's panel: its content, then the errors of the page loads in store, and a loading line while
     * a load runs.
     */
    public static void DrawerPanel(MainViewModel model, PageStateStore store, Object content, Composer composer, int changed) {
        composer.startRestartGroup(-806123770);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            standin.Fn.call(content, composer, Integer.valueOf(0));
            for (Object error : store.getErrorStates().values()) {
                if (error != null && error.toString().length() > 0) {
                    Widgets.label(error.toString(), errorColor, null, composer, 0, 6);
                }
            }
            if (!store.getLoadingStates().isEmpty()) {
                Widgets.label(LanguageRegistry.translate("Загрузка…"), 0L, null, composer, 0, 6);
            }
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingCall(changed, model, store, content, 16);
        }
    }
}
