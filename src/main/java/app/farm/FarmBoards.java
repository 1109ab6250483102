package app.farm;

import app.widgets.Widgets;
import java.util.List;
import kotlin.jvm.functions.Function0;
import standin.Fn;

/**
 * Boards of choices on the farm screens.
 */
public class FarmBoards extends app.farm.MessageItems {

    /** One chip per item, the selected one marked; a tap hands the item to onSelect. */
    public static void ShowBoard(List items, String selected, Object onSelect, Object $composer, int $changed) {
        for (Object item : items) {
            String text = String.valueOf(item);
            Widgets.chip(text, text.equals(selected), (Function0<Object>) () -> Fn.call(onSelect, item), null, true, null, null, $composer, 0, 0);
        }
    }

    /** The page tabs: one chip per page of open, the shown page marked; a tap hands the page to onToggle. */
    public static void renderPageSection(app.game.PageId page, java.util.Set open, Object onToggle, Object $composer, int $changed) {
        for (Object element : open) {
            app.game.PageId tab = (app.game.PageId) element;
            Widgets.chip(app.resources.LanguageRegistry.translate(tab.id), tab == page, (Function0<Object>) () -> Fn.call(onToggle, tab), null, true, null, null, $composer, 0, 0);
        }
    }
}
