package app.farm;

import app.widgets.Widgets;
import java.util.List;
import kotlin.jvm.functions.Function0;
import standin.Fn;

/**
 * Boards of choices on the farm screens.
 */
public final class FarmBoards {

    /** One chip per item, the selected one marked; a tap hands the item to onSelect. */
    public static void ShowBoard(List items, String selected, Object onSelect, Object $composer, int $changed) {
        for (Object item : items) {
            String text = String.valueOf(item);
            Widgets.chip(text, text.equals(selected), (Function0<Object>) () -> Fn.call(onSelect, item), null, true, null, null, $composer, 0, 0);
        }
    }
}
