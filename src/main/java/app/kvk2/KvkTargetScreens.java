package app.kvk2;

import app.resources.LanguageRegistry;
import app.ui.MainViewModel;
import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The target tabs of an overview row.
 */
public final class KvkTargetScreens {
    private KvkTargetScreens() {
    }

    /**
     * One tab of a row's target: the row's target (its site, else its coordinates, else its name) as a chip,
     * selected while selected is true; a tap hands tab to onSelect.
     */
    public static void TargetTab(MainViewModel model, KvkOvRow row, KvkTab tab, boolean selected, U1.c_2 onSelect, Object composer, int changed) {
        String target = row.siteTitle.length() > 0 ? row.siteTitle : row.hasXY ? LanguageRegistry.format("X:{0} Z:{1}", (int) row.x, (int) row.z) : row.name;
        Function0<Unit> onClick = () -> {
            onSelect.h(tab);
            return Unit.INSTANCE;
        };
        Widgets.chip(target, selected, onClick, null, true, null, null, composer, 0, 0);
    }
}
