/*
 * A composable block that shows today's totals: a fixed heading, a spent line, and a won line in
 * bold accent text. The spent line mentions the daily limit only when the limit is positive. The
 * won line appears only when something was won. All three values are fixed when the block is built
 * and are read on each composition.
 */
package app.autopick;

import font.FontWeight;
import format.NumberFormats;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import kotlin.Unit;
import modifier.ModifierCompanion;
import runtime.Composer;
import text.BasicText;
import app.ui.AppTheme;
import app.farm.BotScreens;

import java.util.List;

public final class SummaryLambda implements TernaryFunction {
    public final long spentToday;

    /**
     * Zero or below means no limit is shown.
     */
    public final int dailyLimit;

    public final long wonToday;

    /**
     * The limit comes first, before the spent and won amounts, unlike the order of the fields.
     */
    public SummaryLambda(int i, long j, long j2) {
        this.spentToday = j;
        this.dailyLimit = i;
        this.wonToday = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skips the whole block when the composer allows it and the flags show no change.
        if ((intValue & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List list = LanguageRegistry.LANGUAGES;
            BasicText.render(LanguageRegistry.translate("Сегодня (UTC)"), null, AppTheme.secondaryText, BotScreens.sp(14), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            List steps = WishUtils.betSteps;
            long spentToday = this.spentToday;
            int i = this.dailyLimit;
            // A limit of 1000 with 250 spent gives the "of" form with both amounts formatted. A
            // limit of 0 or below gives the "no limit" form, which shows only the spent amount.
            String spentText = i > 0 ? LanguageRegistry.format("Потрачено {0} из {1}", NumberFormats.formatAmount(spentToday), NumberFormats.formatAmount(i)) : LanguageRegistry.format("Потрачено {0} · без лимита", NumberFormats.formatAmount(spentToday));
            long j = AppTheme.textPrimary;
            long sizeBits = BotScreens.sp(14);
            ModifierCompanion companion = ModifierCompanion.ModifierCompanionInstance;
            BasicText.render(spentText, androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 8, 0.0f, 0.0f, 13), j, sizeBits, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3120, 0, 131056);
            long wonToday = this.wonToday;
            // Zero or negative winnings leave the line out entirely rather than showing an amount
            // of 0.
            if (wonToday > 0L) {
                String wonText = LanguageRegistry.format("Выиграно {0}", NumberFormats.formatAmount(wonToday));
                long j4 = AppTheme.accent;
                FontWeight fontWeight = FontWeight.BOLD;
                long sizeBits2 = BotScreens.sp(14);
                BasicText.render(wonText, androidx.compose.foundation.layout.a_2.j(companion, 0.0f, 4, 0.0f, 0.0f, 13), j4, sizeBits2, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199728, 0, 131024);
            }
        }
        return Unit.INSTANCE;
    }
}
