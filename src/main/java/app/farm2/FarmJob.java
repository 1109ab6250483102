/*
 * Holds the arguments for one vote item. When g is called with a composer and an Integer, it
 * passes them to ShopComposables.showVoteItem and returns Unit.
 */
package app.farm2;

import app.farm.ShopComposables;
import kotlin.Unit;

public final class FarmJob implements U1.e_2 {
    public final U1.a_2 onClick;
    public final FarmerScript script;
    public final boolean enabled;
    public final long color;
    public final int changed;

    public FarmJob(FarmerScript farmerScript, boolean enabled, long color, U1.a_2 onClick, int changed) {
        this.onClick = onClick;
        this.script = farmerScript;
        this.enabled = enabled;
        this.color = color;
        this.changed = changed;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        // p1 must be a G.r_2 and p2 an Integer, or the casts throw; the value of p2 is otherwise
        // unused.
        G.r_2 composer = (G.r_2) p1;
        ((Integer) p2).intValue();
        FarmerScript farmerScript = this.script;
        boolean enabled = this.enabled;
        long color = this.color;
        // The stored changed flags are ORed with 1 before G.d.g0, so the lowest bit is always set;
        // for example, 6 becomes 7.
        ShopComposables.showVoteItem(farmerScript, enabled, color, this.onClick, composer, G.d.g0(this.changed | 1));
        return Unit.INSTANCE;
    }
}
