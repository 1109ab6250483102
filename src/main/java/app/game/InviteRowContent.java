package app.game;

import app.controls.SmallButtons;
import app.functional.BinaryFunction;
import app.functional.Function1;
import app.resources.LanguageRegistry;
import app.ui.ButtonStyle;
import app.union.InviteState;
import app.union.PlayerRow;
import app.widgets.Widgets;
import java.util.Set;
import kotlin.Unit;
import runtime.Composer;

/**
 * One recommended player of the invite panel: server and player id, and an invite button that hands the row to
 * onInvite. An invited player shows "Приглашён" instead; the button is enabled only while flag is set, otherFlag is
 * not and the state allows inviting.
 */
public final class InviteRowContent implements BinaryFunction {
    public final PlayerRow row;
    public final InviteState state;
    public final Function1 onInvite;
    public final boolean flag;
    public final boolean otherFlag;

    public InviteRowContent(PlayerRow row, InviteState state, Function1 onInvite, boolean flag, boolean otherFlag) {
        this.row = row;
        this.state = state;
        this.onInvite = onInvite;
        this.flag = flag;
        this.otherFlag = otherFlag;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        PlayerRow row = this.row;
        Widgets.label(LanguageRegistry.format("Сервер {0}", row.number) + " \u00b7 " + row.id, 0L, null, composer, 0, 0);
        Set invited = this.state != null ? this.state.invited : null;
        if (invited != null && invited.contains(row.id)) {
            Widgets.label(LanguageRegistry.translate("Приглашён"), 0L, null, composer, 0, 0);
            return Unit.INSTANCE;
        }
        boolean enabled = this.flag && !this.otherFlag && (this.state == null || this.state.canInvite);
        app.functional.Function0 invite = () -> this.onInvite.invoke(row);
        SmallButtons.button(LanguageRegistry.translate("Пригласить"), invite, null, ButtonStyle.ACCENT, enabled, null, composer, 0, 36);
        return Unit.INSTANCE;
    }
}
