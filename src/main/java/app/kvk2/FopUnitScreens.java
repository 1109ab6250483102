package app.kvk2;

import app.ui.MainViewModel;
import app.widgets.Widgets;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The unit picker of the FOP screens.
 */
public final class FopUnitScreens {
    private FopUnitScreens() {
    }

    /** A card with its title and hint, and a chip for each picked unit; the chips are greyed while enabled is false. */
    public static void UnitPicker(MainViewModel model, String title, String hint, boolean enabled, Set picked, Object composer, int changed) {
        Widgets.panel(title, hint, null, (Function2<Object, Object, Object>) (c, ch) -> {
            for (Object unit : picked) {
                Widgets.chip(String.valueOf(unit), true, null, null, enabled, null, null, c, 0, 0);
            }
            return Unit.INSTANCE;
        }, composer, 0, 0);
    }
}
