package app.screens;

import app.calc.CalculatorEntry;
import app.calc.CalculatorSections;
import kotlin.Unit;

/**
 * Restart block of CalculatorSections.entryCard (kind 6): composes the entry's card again.
 */
public final class EntryRestarter implements kotlin.jvm.functions.Function2 {
    public final CalculatorEntry entry;
    public final int changed;
    public final int kind;

    public EntryRestarter(CalculatorEntry entry, int changed, int kind) {
        this.entry = entry;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object force) {
        CalculatorSections.entryCard(this.entry, (G.r_2) composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
