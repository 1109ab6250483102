/*
 * Captures eleven values and replays them to AllianceLogContent.drawTowerNode, in constructor
 * order, each time g runs with a composer. The changed mask passes through G.d.g0 after bit 0 is
 * set, so a stored 0 goes in as 1.
 */
package app.game;

import app.farm.AllianceLogContent;
import kotlin.Unit;

public final class StyledLabelLambda implements U1.e_2 {
    public final int $alpha;
    public final String $max;
    public final String $max1;
    public final int $max2;
    /**
     * Values are passed to drawTowerNode strictly by position, so a new parameter there needs a
     * field in the matching place here and in the constructor.
     */
    public final float $color;
    public final float $value;
    public final float $speedMultiplier;
    public final m.G_2 $maxAge;
    public final String $label;
    public final U1.a_2 $onClick;
    public final int $$changed;

    public StyledLabelLambda(int alpha, String max, String max1, int max2, float color, float value, float speedMultiplier, m.G_2 maxAge, String label, U1.a_2 onClick, int changed) {
        this.$alpha = alpha;
        this.$max = max;
        this.$max1 = max1;
        this.$max2 = max2;
        this.$color = color;
        this.$value = value;
        this.$speedMultiplier = speedMultiplier;
        this.$maxAge = maxAge;
        this.$label = label;
        this.$onClick = onClick;
        this.$$changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        G.r_2 composer = (G.r_2) p1;
        ((Integer) p2).getClass();
        int changedFlags = G.d.g0(this.$$changed | 1);
        String max = this.$max;
        String max1 = this.$max1;
        String label = this.$label;
        U1.a_2 onClick = this.$onClick;
        AllianceLogContent.drawTowerNode(this.$alpha, max, max1, this.$max2, this.$color, this.$value, this.$speedMultiplier, this.$maxAge, label, onClick, composer, changedFlags);
        return Unit.INSTANCE;
    }
}
