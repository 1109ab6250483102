package app.farm;

import app.ui.MainViewModel;
import app.widgets.Widgets;

/** The outcome of the last batch action: the view model's message, when there is one. */
public final class BatchActionsScreen {
    private BatchActionsScreen() {
    }

    public static void BatchResultSection(MainViewModel host, Object $composer, int $changed) {
        String message = host.getErrorMessage();
        if (message.isEmpty()) {
            return;
        }
        Widgets.drawHint(message, 0L, null, $composer, 0, 6);
    }
}
