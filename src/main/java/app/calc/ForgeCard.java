/*
 * Card body that shows the forge level moving from cur to max. It checks the card-scope receiver
 * for null, then draws a translated header and a labeled change row through GameWidgets. It does
 * this unless the changed bits and composer allow skipping.
 */
package app.calc;

import androidx.compose.runtime.Composer;
import app.resources.LanguageRegistry;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class ForgeCard implements Function3 {
    public final long cur;
    public final long max;

    public ForgeCard(long cur, long max) {
        this.cur = cur;
        this.max = max;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        r.w_2 cardScope = (r.w_2) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        // A null scope throws here, before anything is drawn or skipped.
        Intrinsics.checkNotNullParameter(cardScope, "$this$CCard");
        // Skip when nothing changed and the composer allows it.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            // Touches the registry so its class is initialised.
            List languages = LanguageRegistry.languages;
            GameWidgets.drawInkText(LanguageRegistry.translate("Кузница: сейчас → можно поднять"), 0.0f, composer, 0);
            GameWidgets.drawLabeledChange(LanguageRegistry.translate("Уровень кузницы"), this.cur, this.max, 0.0f, composer, 0, 8);
        } else {
            // Reached only when changed masked with 17 is exactly 16 and the composer is skipping.
            // For example, changed 16 skips, while 17 or 0 redraws.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
