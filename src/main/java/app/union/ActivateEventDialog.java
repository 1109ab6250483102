/*
 * Lambda body for a KgDialog receiver that hands a translated confirmation prompt to D.H0_2.b with
 * AppTheme.ColorPrimary and a size packed from 14. The prompt asks whether to activate the event
 * now and warns that all alliance members then enter a waiting period. It keeps no state, so the
 * single INSTANCE can be shared.
 */
package app.union;

import app.farm.BotScreens;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActivateEventDialog implements U1.f {
    public static final ActivateEventDialog INSTANCE = new ActivateEventDialog();

    @Override
    public final Object e(Object arg1, Object arg2, Object arg3) {
        r.w_2 kgDialog = (r.w_2) arg1;
        G.r_2 composer = (G.r_2) arg2;
        int changed = ((Number) arg3).intValue();
        Intrinsics.checkNotNullParameter(kgDialog, "$this$KgDialog");
        // When changed masked with 17 equals exactly 16 and composer.E() is true, only
        // composer.U() runs and no text is passed on; e.g. changed 16 takes this branch, while 17
        // gives 17 and draws.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            List languages = LanguageRegistry.languages;
            String message0 = LanguageRegistry.translate("Вы хотите АКТИВИРОВАТЬ это событие сейчас? После активации все Члены Альянса войдут в период ожидания. Пожалуйста, убедитесь, что вы уведомили как можно больше союзников, чтобы они вышли онлайн и приняли участие!");
            D.H0_2.b(message0, null, AppTheme.ColorPrimary, BotScreens.packFromInt(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
        }
        return Unit.INSTANCE;
    }
}
