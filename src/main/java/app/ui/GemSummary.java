package app.ui;

import app.calc.GameWidgets;
import app.functional.TernaryFunction;
import app.resources.LanguageRegistry;
import java.util.List;

/**
 * Card of the witch calculator's gems: how many are set and how many are at level 20 now, then one row per
 * gem the calculation changes (old → new). Variant 5 is the only one the sections use.
 */
public final class GemSummary implements TernaryFunction {
    public final List rows;
    public final kotlin.jvm.internal.Ref.IntRef ownedCount;
    public final kotlin.jvm.internal.Ref.IntRef maxCount;
    public final int variant;

    public GemSummary(List rows, kotlin.jvm.internal.Ref.IntRef ownedCount, kotlin.jvm.internal.Ref.IntRef maxCount, int variant) {
        this.rows = rows;
        this.ownedCount = ownedCount;
        this.maxCount = maxCount;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body is skipped only when bit 16 is set, bit 1 is clear and the composer allows it.
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return kotlin.Unit.INSTANCE;
        }
        GameWidgets.drawInkText(LanguageRegistry.format("Самоцветы: есть {0}, на уровне 20 — {1}", this.ownedCount.element, this.maxCount.element), 0.0F, composer, 0);
        for (Object item : this.rows) {
            H1.m_2 row = (H1.m_2) item;
            GameWidgets.drawLabelValueRow((String) row.d, row.e + " → " + row.f, null, 0.0F, null, composer, 0, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
