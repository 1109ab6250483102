package app.menu;

import app.controls.SmallButtons;
import app.functional.BinaryFunction;
import app.functional.Function1;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.ui.MainViewModel;
import app.union.InviteState;
import app.union.PlayerRow;
import app.widgets.Widgets;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import runtime.Composer;

/**
 * Composable bodies; variant 0 is the menu panel (the entries of both lists, the picked one in the accent style,
 * a click picks it), variant 1 one applicant row of the invite panel (server and player id, accept and reject
 * buttons that hand the row to their callbacks). Both are enabled only while flag is set and otherFlag is not.
 */
public final class MenuLambdas implements BinaryFunction {
    public final int variant;
    public final Object subject;
    public final Object state;
    public final boolean flag;
    public final boolean otherFlag;
    public final Object first;
    public final Object second;
    public final MainViewModel controller;

    public MenuLambdas(MenuState menuState, boolean flag, boolean otherFlag, MainViewModel controller, List firstList,
            List secondList) {
        this.variant = 0;
        this.subject = menuState;
        this.state = null;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.controller = controller;
        this.first = firstList;
        this.second = secondList;
    }

    public MenuLambdas(PlayerRow row, InviteState inviteState, Function1 onAccept, boolean flag, boolean otherFlag,
            Function1 onReject) {
        this.variant = 1;
        this.subject = row;
        this.state = inviteState;
        this.flag = flag;
        this.otherFlag = otherFlag;
        this.controller = null;
        this.first = onAccept;
        this.second = onReject;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        boolean enabled = this.flag && !this.otherFlag;
        if (this.variant == 0) {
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
        PlayerRow row = (PlayerRow) this.subject;
        Function1 onAccept = (Function1) this.first;
        Function1 onReject = (Function1) this.second;
        Widgets.label(LanguageRegistry.format("Сервер {0}", row.number) + " \u00b7 " + row.id, 0L, null, composer, 0, 0);
        app.functional.Function0 accept = () -> onAccept.invoke(row);
        app.functional.Function0 reject = () -> onReject.invoke(row);
        SmallButtons.button(LanguageRegistry.translate("Принять"), accept, null, ButtonStyle.ACCENT, enabled, null, composer, 0, 36);
        SmallButtons.button(LanguageRegistry.translate("Отклонить"), reject, null, null, enabled, null, composer, 0, 44);
        return Unit.INSTANCE;
    }
}
