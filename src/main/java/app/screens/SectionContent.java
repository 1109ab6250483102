package app.screens;

import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.ArrayList;
import kotlin.Unit;

/**
 * The work card shown while no session is connected: the status message, the cards listed under the roster,
 * then the actions.
 */
public final class SectionContent {

    private SectionContent() {
    }

    public static final void card(MainViewModel model, ArrayList<Object> items, Object actions, Object $composer, int $changed) {
        Widgets.panel(model.getStatusText(), model.getStatusDetail(), null, (kotlin.jvm.functions.Function2) (composer, changed) -> {
            for (Object item : items) {
                if (item != null) {
                    Widgets.label(item.toString(), 0L, null, composer, 0, 6);
                }
            }
            if (actions instanceof kotlin.jvm.functions.Function2) {
                ((kotlin.jvm.functions.Function2) actions).invoke(composer, 0);
            }
            return Unit.INSTANCE;
        }, $composer, $changed, 0);
    }
}
