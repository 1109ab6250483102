package app.farm;

import app.resources.LanguageRegistry;
import app.ui.BellItem;
import app.ui.DelegatingCall;
import app.ui.LogLevel;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import runtime.Composer;

/** The bell's message row, which takes the view model (FarmBoards extends this class). */
public class MessageItems {

    /**
     * One bell notification: its text (warnings and errors in their colour), its action button when it has
     * one, and the button that dismisses it (onDismiss).
     */
    public static void MessageItem(MainViewModel model, BellItem item, app.functional.Function0 onDismiss, Composer composer, int changed) {
        composer.startRestartGroup(-1204781035);
        if ((changed & 1) == 0 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            long color = item.kind == LogLevel.ERROR ? 0xFFE57373L : item.kind == LogLevel.WARN ? 0xFFFFB74DL : 0L;
            Widgets.label(item.text, color, null, composer, 0, 6);
            if (item.action.length() > 0 && item.onAction != null) {
                Widgets.actionButton(item.action, item.onAction, null, null, true, null, composer, 0, 60);
            }
            Widgets.actionButton(LanguageRegistry.translate("Скрыть"), onDismiss, null, null, true, null, composer, 0, 60);
        }
        runtime.RecomposeScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new DelegatingCall(changed, model, item, onDismiss, 28);
        }
    }
}
