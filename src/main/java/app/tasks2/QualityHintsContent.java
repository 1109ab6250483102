/*
 * Supplies a flow row body as one shared INSTANCE, which HintsComposableHolder wraps. e unpacks
 * the row scope, the composer and the changed mask, draws the hints and returns Unit.
 */
package app.tasks2;

import app.farm.BotScreens;
import app.resources.LanguageRegistry;
import app.ui.AppTheme;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * FlowRow content: a dimmed heading, then one label per BountyTable.LIMITED_BOUNTIES entry in list order. An
 * empty list leaves only the heading.
 */
public final class QualityHintsContent implements U1.f {

    public static final QualityHintsContent INSTANCE = new QualityHintsContent();

    @Override
    public final Object e(Object obj, Object obj2, Object obj3) {
        app.compose.layout.N_2 flowRowScope = (app.compose.layout.N_2) obj;
        G.r_2 composer = (G.r_2) obj2;
        int changed = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(flowRowScope, "$this$FlowRow");
        // Drawing is skipped only when bit 0 of changed is clear, bit 4 is set (0x11 masked to 16)
        // and composer.E() allows it.
        if ((changed & 0x11) == 16 && composer.E()) {
            composer.U();
        } else {
            List entries = LanguageRegistry.entries;
            String title = LanguageRegistry.translate("У каждого SSR ещё:");
            long color = Z.u_2.b(0.7F, AppTheme.ColorPrimary);
            long size = BotScreens.packFromInt(12);
            D.H0_2.b(title, androidx.compose.foundation.layout.a_2.j(S.n_2.a, 0.0F, 3, 0.0F, 0.0F, 13), color, size, null, null,
                    null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            // The list is walked on every run of the body, so the labels follow its current
            // contents and order.
            Iterator it = BountyTable.LIMITED_BOUNTIES.iterator();
            while (it.hasNext()) {
                BountyPanelsKt.renderItemLabel((Rule) it.next(), composer, 8);
            }
        }
        return Unit.INSTANCE;
    }
}
