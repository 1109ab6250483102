/*
 * Holds the arguments of one drawing call and replays that call each time g is invoked with a
 * composer and an integer, with the kind chosen at construction picking the target. Kinds 0 and 1
 * both call BattleUtils.drawLabel, with first as the text and second as the modifier. Any other
 * kind calls DrawerContent.LedgerCard, with first and second cast to a ledger and its stats. All
 * fields are final, so every replay passes the same values.
 */
package app.ui;

import app.battle.BattleUtils;
import app.farm.DrawerContent;
import app.autopick.FortuneLedger;
import app.autopick.WishStats;
import kotlin.Unit;

public final class ActionLambda2 implements U1.e_2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final long start;
    public final long end;
    public final int changed;
    /**
     * In kinds 0 and 1, changed is the flag word that gets bit 0 forced on and mask passes
     * straight through; the default kind swaps these two roles.
     */
    public final int mask;

    public ActionLambda2(Object first, Object second, long start, long end, int changed, int mask, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.start = start;
        this.end = end;
        this.changed = changed;
        this.mask = mask;
    }

    @Override
    public final Object g(Object o, Object o2) {
        switch (this.kind) {
            case 0: {
                G.r_2 composer = (G.r_2) o;
                ((Integer) o2).intValue();
                // The integer argument is unboxed but otherwise unused; the recorded changed
                // flags, with bit 0 set, go through G.d.g0 before being passed on.
                int updateChangedFlags = G.d.g0(this.changed | 1);
                BattleUtils.drawLabel((String) this.first, (S.q_2) this.second, this.start, this.end, composer, updateChangedFlags, this.mask);
                return Unit.INSTANCE;
            }
            case 1: {
                G.r_2 composer = (G.r_2) o;
                ((Integer) o2).intValue();
                int updateChangedFlags = G.d.g0(this.changed | 1);
                BattleUtils.drawLabel((String) this.first, (S.q_2) this.second, this.start, this.end, composer, updateChangedFlags, this.mask);
                return Unit.INSTANCE;
            }
            default: {
                G.r_2 composer = (G.r_2) o;
                ((Integer) o2).intValue();
                // Here mask, not changed, supplies the flag word, and changed is handed to
                // LedgerCard as an ordinary argument.
                int updateChangedFlags = G.d.g0(this.mask | 1);
                DrawerContent.LedgerCard((FortuneLedger) this.first, (WishStats) this.second, this.start, this.end, this.changed, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
