package app.farm;

import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Dialogs of the farm screens.
 */
public final class FarmDialogs {

    /** Dialog with a title and its text; closing it runs onDismiss. */
    public static void InfoDialog(String title, String text, Object onDismiss, Object $composer, int $changed) {
        Widgets.dialog(title, onDismiss, 0L, null, false, (Function2<Object, Object, Object>) (composer, changed) -> {
            Widgets.label(text, 0L, null, composer, 0, 6);
            return Unit.INSTANCE;
        }, $composer, $changed, 0);
    }
}
