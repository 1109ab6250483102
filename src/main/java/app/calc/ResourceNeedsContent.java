/*
 * Fills a card that compares the resources held against those needed to reach a target level. A
 * heading states the target and the gap from the base level. Each row shows a record's label with
 * a have/need string, coloured red when the third value is positive. If anything is short, one
 * summary line lists the shortages: red when a trade object exists, muted otherwise. When
 * self-supply is not allowed and nothing is short, a green line says the player's own resources
 * suffice.
 */
package app.calc;

import app.compose.layout.CardScope;
import app.resources.LanguageRegistry;
import collections.CollectionUtils;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.Triple;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;
import runtime.Composer;

public final class ResourceNeedsContent implements Function3 {
    public final int level;
    public final int baseLevel;
    public final ArrayList rows;
    public final ArrayList shortages;
    public final JSONObject trade;
    public final boolean allowSelfSupply;

    public ResourceNeedsContent(int level, int baseLevel, ArrayList rows, ArrayList shortages, JSONObject trade, boolean allowSelfSupply) {
        this.level = level;
        this.baseLevel = baseLevel;
        this.rows = rows;
        this.shortages = shortages;
        this.trade = trade;
        this.allowSelfSupply = allowSelfSupply;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        CardScope cardScope = (CardScope) p1;
        Composer composer = (Composer) p2;
        int $changed = ((Number) p3).intValue();
        Intrinsics.checkNotNullParameter(cardScope, "$this$CCard");
        // Bits 0 and 4 are tested together: the body is skipped only when bit 4 alone is set and
        // the composer is skipping.
        if (($changed & 17) == 16 && composer.isSkipping()) {
            composer.skipToGroupEnd();
        } else {
            List list = LanguageRegistry.LANGUAGES;
            String formatLevels = "Нужно на уровень {0} (+{1}): есть / нужно";
            Object[] args = new Object[2];
            // For example, level 25 with baseLevel 20 fills {0} with 25 and {1} with 5; both
            // numbers go through formatThousands first.
            args[0] = CalculatorSections.formatThousands(this.level);
            args[1] = CalculatorSections.formatThousands(this.level - this.baseLevel);
            String str = LanguageRegistry.format(formatLevels, args);
            GameWidgets.drawInkText(str, 0.0f, composer, 0);
            composer.startGroup(750725988);
            Iterator it = this.rows.iterator();
            while (it.hasNext()) {
                // Each row is a Triple of (MailRecord, shown text, long). A third value above zero
                // marks the row RED, while zero or less leaves the default colour.
                Triple entry = (Triple) it.next();
                MailRecord mailRecord = (MailRecord) entry.getFirst();
                String str2 = (String) entry.getSecond();
                long jLongValue = ((Number) entry.getThird()).longValue();
                String str3 = mailRecord.label;
                GameWidgets.drawLabelValueRow(str3, str2, jLongValue > 0 ? TextColor.RED : null, 0, TextColor.MUTED, composer, 27648, 0);
            }
            composer.endGroup(false);
            composer.startGroup(750730641);
            // The shortage branch sits inside its own group, so its presence or absence does not
            // shift the composer slots of what follows.
            if (!this.shortages.isEmpty()) {
                // With trade data, the list of shortages is shown as a plain red warning. Without
                // it, a muted line explains that trades and boxes are expected to cover the gap.
                if (this.trade != null) {
                    composer.startGroup(1797871115);
                    List list2 = LanguageRegistry.LANGUAGES;
                    GameWidgets.drawText(LanguageRegistry.format("Не хватает: {0}.",
                            CollectionUtils.join(this.shortages, ", ", null, null, null, 62)), TextColor.RED, false, 0L, 6, null, composer, 24624, 44);
                    composer.endGroup(false);
                } else {
                    composer.startGroup(1797993751);
                    List list3 = LanguageRegistry.LANGUAGES;
                    GameWidgets.drawText(LanguageRegistry.format("Без обмена и коробок не хватает: {0}. Цель не выше максимума, недостающее покроют обмен и коробки.",
                            CollectionUtils.join(this.shortages, ", ", null, null, null, 62)), TextColor.MUTED, false, 0L, 6, null, composer, 24624, 44);
                    composer.endGroup(false);
                }
            }
            composer.endGroup(false);
            // An empty shortage list alone is not enough; the green line also needs
            // allowSelfSupply to be false. So an empty list with allowSelfSupply true shows
            // neither this line nor a shortage line.
            if (!this.allowSelfSupply && this.shortages.isEmpty()) {
                List list4 = LanguageRegistry.LANGUAGES;
                GameWidgets.drawText(LanguageRegistry.translate("Своих ресурсов хватает: обмен и коробки не нужны."),
                        TextColor.GREEN, false, 0L, 6, null, composer, 24624, 44);
            }
        }
        return Unit.INSTANCE;
    }
}
