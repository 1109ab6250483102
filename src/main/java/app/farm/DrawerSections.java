package app.farm;

import app.game.PageStateStore;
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
     * The section switch: every section, the chat included, the shown one marked (a tap shows it), and the
     * farmer switch.
     */
    public static void Content(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-2090207455);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Section current = model.getSection();
            for (Section section : Section.values()) {
                Function0<Unit> select = () -> {
                    model.selectSection(section);
                    return Unit.INSTANCE;
                };
                Widgets.chip(section.name(), section == current, select, null, true, null, null, composer, 0, 104);
            }
            Function0<Unit> farmer = () -> {
                model.setFarmerMode(!model.isFarmerMode());
                return Unit.INSTANCE;
            };
            Widgets.switchRow(LanguageRegistry.translate("Фермер"), model.isFarmerMode(), farmer, null, true, composer, 0, 16);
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
