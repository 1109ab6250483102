package app.calc;

import app.functional.TernaryFunction;
import kotlin.Pair;
import java.util.List;

/**
 * Card of label and value rows (variant 0: the rewards of a calculation, built by AppUtils.addRow).
 */
public final class ComposeFunction3 implements TernaryFunction {
    public final int variant;
    public final List rows;

    public ComposeFunction3(int variant, List rows) {
        this.variant = variant;
        this.rows = rows;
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
        for (Object item : this.rows) {
            Pair row = (Pair) item;
            GameWidgets.drawLabelValueRow((String) row.getFirst(), (String) row.getSecond(), null, 0.0F, null, composer, 0, 28);
        }
        return kotlin.Unit.INSTANCE;
    }
}
