/*
 * Immutable record of total spent and won amounts plus the list of wins, compared and hashed by
 * all three fields.
 */
package app.autopick;

import java.util.List;
import kotlin.collections.EmptyList;

/**
 * Totals of spent and won amounts together with the recorded wins.
 */
public final class FortuneLedger {

    /**
     * EMPTY has zero totals and an empty wins list, so its hashCode is 1: both Long hashes are 0
     * and an empty list hashes to 1.
     */
    public static final FortuneLedger EMPTY = new FortuneLedger(0L, 0L, EmptyList.INSTANCE);

    public final long spent;
    public final long won;
    /**
     * Typed Object but filled from the List argument; equals and hashCode call it directly, so it
     * must not be null.
     */
    public final Object wins;

    public FortuneLedger(long spent, long won, List wins) {
        this.spent = spent;
        this.won = won;
        this.wins = wins;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FortuneLedger)) return false;
        FortuneLedger o = (FortuneLedger) other;
        if (spent != o.spent) return false;
        if (won != o.won) return false;
        if (!wins.equals(o.wins)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int r = Long.hashCode(spent);
        r = r * 31 + Long.hashCode(won);
        return r * 31 + wins.hashCode();
    }

    @Override
    public String toString() {
        return "FortuneLedger(spent=" + spent + ", won=" + won + ", wins=" + wins + ")";
    }
}
