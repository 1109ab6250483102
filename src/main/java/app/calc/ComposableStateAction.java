/*
 * Defers a CalculatorSections.StarPickupSection call. Every branch, whatever $r8$classId holds,
 * passes the stored GameState, HeroEntry and ShardPool, the first argument of g, and G.d.g0 of
 * $changed with bit 0 set, so the id never changes the result.
 */
package app.calc;

import kotlin.Unit;

/**
 * Id 0 renders ResultsSection. Every other id, including 1, renders StarPickupSection with the same
 * three arguments.
 */
public final class ComposableStateAction implements U1.e_2 {
    public final int $changed;
    public final int $r8$classId;
    public final HeroEntry f$0;
    public final ShardPool f$1;
    public final GameState f$2;

    /**
     * The arguments are spread over f$2, f$0 and f$1 but reach StarPickupSection in the
     * constructor's own order; i is the flag source and i2 only the id.
     */
    public ComposableStateAction(GameState gameState, HeroEntry allianceUtils, ShardPool presetSquad, int i, int i2) {
        this.$r8$classId = i2;
        this.f$2 = gameState;
        this.f$0 = allianceUtils;
        this.f$1 = presetSquad;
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
                int updateChangedFlags = G.d.g0(i2 | 1);
                CalculatorSections.StarPickupSection(this.f$2, this.f$0, this.f$1, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                int i3 = this.$changed;
                int updateChangedFlags2 = G.d.g0(i3 | 1);
                CalculatorSections.StarPickupSection(this.f$2, this.f$0, this.f$1, composer, updateChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                int i4 = this.$changed;
                int updateChangedFlags3 = G.d.g0(i4 | 1);
                CalculatorSections.StarPickupSection(this.f$2, this.f$0, this.f$1, composer, updateChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
