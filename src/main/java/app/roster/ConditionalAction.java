/*
 * A callable whose constructor chooses what g draws. The overload taking index first sets kind 1,
 * which makes g call BattleUtils.ClickableCard. The overload taking flag first sets kind 0, which
 * makes g call BattleUtils.drawCountBadge. Both branches pass index, flag and context, the
 * composer from g's first argument, and mask with its lowest bit set and then run through G.d.g0.
 */
package app.roster;

import app.battle.BattleUtils;
import kotlin.Unit;

public final class ConditionalAction implements U1.e_2 {
    public final int index;
    public final boolean flag;
    public final U1.a_2 context;
    public final int mask;
    public final int kind;

    public ConditionalAction(int index, boolean flag, U1.a_2 context, int mask) {
        this.kind = 1;
        this.index = index;
        this.flag = flag;
        this.context = context;
        this.mask = mask;
    }

    public ConditionalAction(boolean flag, int index, U1.a_2 context, int mask) {
        this.kind = 0;
        this.flag = flag;
        this.index = index;
        this.context = context;
        this.mask = mask;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        int kind = this.kind;
        G.r_2 composer = (G.r_2) obj;
        ((Integer) obj2).intValue();
        // Only the two constructors set kind, to 0 or 1, so the default branch stands for kind 1.
        switch (kind) {
            case 0:
            {
                // mask | 1 forces bit 0 on before the call, so for example mask 4 becomes 5 and
                // mask 5 stays 5.
                int g0 = G.d.g0(mask | 1);
                BattleUtils.drawCountBadge(this.index, g0, composer, this.context, this.flag);
                return Unit.INSTANCE;
            }

            default:
            {
                int g02 = G.d.g0(mask | 1);
                int i3 = this.index;
                BattleUtils.ClickableCard(i3, g02, composer, this.context, this.flag);
                return Unit.INSTANCE;
            }
        }
    }
}
