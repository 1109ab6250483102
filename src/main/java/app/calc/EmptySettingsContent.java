/*
 * Composable card body, run as a three-argument function, that shows one translated muted line.
 * The line says this section has no calculation settings because the server spends the whole stock
 * in level order.
 */
package app.calc;

import app.resources.LanguageRegistry;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EmptySettingsContent implements Function3 {
    public static final EmptySettingsContent INSTANCE = new EmptySettingsContent();

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        r.w_2 cardScope = (r.w_2) receiver;
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$CCard");
        // The text is drawn unless changed masked with 17 gives 16 and composer.E() is true.
        // Example: changed 16 gives 16, while 17 gives 17, so the text is drawn.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
        } else {
            GameWidgets.drawText(LanguageRegistry.translate("У этого раздела нет настроек расчёта: сервер тратит весь запас по порядку уровней."), TextColor.MUTED, false, 0L, 0.0f, null, composer, 48, 60);
        }
        return Unit.INSTANCE;
    }
}
