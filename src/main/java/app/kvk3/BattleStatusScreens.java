package app.kvk3;

import app.kvk2.KvkControl;
import app.kvk2.KvkStateStore;
import app.resources.LanguageRegistry;
import app.ui.KvkRunControlKt;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import runtime.Composer;

/**
 * The KvK battle screen, which BatteryTips shows (BatteryTips extends this class).
 */
public class BattleStatusScreens {

    /**
     * The state of the KvK control run: the last progress or error text of the control requests, and
     * the button that brings the runs up to date from the engine.
     */
    public static void renderBattleScreen(MainViewModel model, Composer composer, int changed) {
        composer.startRestartGroup(-1087350265);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            String text = (String) KvkStateStore.textState.getValue();
            boolean error = (Boolean) KvkStateStore.enabledState.getValue();
            if (text.length() > 0) {
                Widgets.label(text, error ? 4293212469L : 0L, null, composer, 0, 4);
            }
            boolean refreshing = model.getPendingJobs().contains("kvk-refresh");
            Function0<Unit> refresh = () -> {
                model.runTaskOnce("kvk-refresh", (scope, continuation) -> KvkRunControlKt.sync(KvkControl.INSTANCE, model, (Continuation) continuation));
                return Unit.INSTANCE;
            };
            Widgets.actionButton(LanguageRegistry.translate("Обновить"), refresh, null, null, !refreshing && !model.getPendingJobs().contains("kvk-control"), null, composer, 0, 44);
        }
        composer.endRestartGroup();
    }
}
