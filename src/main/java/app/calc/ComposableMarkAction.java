/*
 * Defers a CalculatorSections.HeroSelectionSection call. It passes the stored GameState, then the
 * HeroEntry, the first argument of g, and G.d.g0 of $changed with bit 0 set.
 */
package app.calc;

import kotlin.Unit;

/**
 * Both branches render HeroSelectionSection with the same arguments, so the id never changes the
 * result.
 */
public final class ComposableMarkAction implements U1.e_2 {
    public final int $changed;
    public final int $r8$classId;
    public final HeroEntry f$0;
    public final GameState f$1;

    /**
     * The HeroEntry arrives as allianceUtils and is kept in f$0; i is the flag source and i2 only
     * the id.
     */
    public ComposableMarkAction(GameState gameState, HeroEntry allianceUtils, int i, int i2) {
        this.$r8$classId = i2;
        this.f$1 = gameState;
        this.f$0 = allianceUtils;
        this.$changed = i;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int i = this.$r8$classId;
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0: {
                int i2 = this.$changed;
                // A $changed of 0 reaches G.d.g0 as 1.
                int updateChangedFlags = G.d.g0(i2 | 1);
                CalculatorSections.HeroSelectionSection(this.f$1, this.f$0, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                int i3 = this.$changed;
                int updateChangedFlags2 = G.d.g0(i3 | 1);
                CalculatorSections.HeroSelectionSection(this.f$1, this.f$0, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
        }
    }
}
