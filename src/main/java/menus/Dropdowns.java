package menus;

import app.widgets.Widgets;
import kotlin.Unit;

/**
 * Selectors of the roster dialogs.
 */
public final class Dropdowns {
    private Dropdowns() {
    }

    /**
     * A selector titled with the current choice; each (label, action) pair of items is a chip, a click runs its
     * action. The chip whose label is the title shows selected.
     */
    public static void Selector(String title, java.util.List items, Object modifier, Object $composer, int $changed) {
        Widgets.panel(title, null, modifier, (kotlin.jvm.functions.Function2<Object, Object, Object>) (composer, changed) -> {
            for (Object item : items) {
                H1.h_2 pair = (H1.h_2) item;
                String label = (String) pair.d;
                Widgets.chip(label, label.equals(title), pair.e, null, true, null, null, composer, 0, 0);
            }
            return Unit.INSTANCE;
        }, $composer, $changed, 0);
    }
}
