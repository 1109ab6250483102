package app.farm;

import app.widgets.Widgets;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The tile grid of the game pages (a lazy vertical grid).
 */
public final class GridScreens {

    private GridScreens() {
    }

    /**
     * The grid's tiles: content fills the grid's scope with its items, and each item is composed in
     * turn; the padding, arrangement and scrolling are the layout's.
     */
    public static void TileGrid(Object modifier, Object state, Object padding, boolean reverse, Object arrangement, Object alignment, Object fling,
            boolean userScroll, Object content, Object $composer, int $changed, int $default) {
        Widgets.panel(null, null, modifier, (Function2<Object, Object, Object>) (composer, changed) -> {
            // the grid's scope is also each item's scope (s.d)
            ((Function1) content).invoke(standin.Ui.value("app.farm.GridScreens.TileGrid"));
            return Unit.INSTANCE;
        }, $composer, 0, 0);
    }
}
