package app.screens;

import app.calc.CalculatorEntry;
import app.calc.GameWidgets;
import app.functional.TernaryFunction;

/**
 * Card body of CalculatorSections.entryCard (kind 4): the entry's label and value in one row.
 */
public final class EntryContent implements TernaryFunction {
    public final int kind;
    public final CalculatorEntry entry;

    public EntryContent(int kind, CalculatorEntry entry) {
        this.kind = kind;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        G.r_2 composer = (G.r_2) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 17) == 16 && composer.E()) {
            composer.U();
            return kotlin.Unit.INSTANCE;
        }
        GameWidgets.drawLabelValueRow(this.entry.label, this.entry.value, null, 0.0F, null, composer, 0, 28);
        return kotlin.Unit.INSTANCE;
    }
}
