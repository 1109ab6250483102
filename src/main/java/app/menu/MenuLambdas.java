package app.menu;

import app.controls.SmallButtons;
import app.functional.BinaryFunction;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.ui.MainViewModel;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import runtime.Composer;

/**
 * The menu panel: the entries of both lists, the picked one in the accent style, a click picks it; enabled only
 * while flag is set and otherFlag is not.
 */
public final class MenuLambdas implements BinaryFunction {
    public final Object subject;
    public final boolean flag;
    public final boolean otherFlag;
    public final Object first;
    public final Object second;
    public final MainViewModel controller;

    public MenuLambdas(MenuState menuState, boolean flag, boolean otherFlag, MainViewModel controller, List firstList,
            List secondList) {
        this.subject = menuState;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.controller = controller;
        this.first = firstList;
        this.second = secondList;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean enabled = this.flag && !this.otherFlag;
        MenuState menuState = (MenuState) this.subject;
        for (List entries : new List[]{(List) this.first, (List) this.second}) {
            Iterator iterator = entries.iterator();
            while (iterator.hasNext()) {
                Object entry = iterator.next();
                app.functional.Function0 onPick = () -> {
                    menuState.selected.setValue(entry);
                    return Unit.INSTANCE;
                };
                ButtonStyle style = entry.equals(menuState.selected.getValue()) ? ButtonStyle.ACCENT : ButtonStyle.GHOST;
                SmallButtons.button(String.valueOf(entry), onPick, null, style, enabled, null, composer, 0, 36);
            }
        }
        return Unit.INSTANCE;
    }
}
