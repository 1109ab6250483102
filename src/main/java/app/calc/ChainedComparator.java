package app.calc;

import app.roster.RowComparator;
import app.roster.RosterChar;
import app.battle.flow.SortComparator;
import java.util.Comparator;

/**
 * variant picks both the primary comparator and the element type. 0 uses SortComparator on
 * HeroEntry, 1 uses RarityComparator on HeroEntry, 2 uses SortComparator on RosterChar, and any other
 * value uses RowComparator on RosterChar. A pFirst or element of another type throws
 * ClassCastException.
 */
public final class ChainedComparator implements Comparator {
    public final int variant;
    public final Comparator pFirst;
    public final Comparator pSecond;

    public ChainedComparator(Comparator pFirst, Comparator pSecond, int variant) {
        this.variant = variant;
        this.pFirst = pFirst;
        this.pSecond = pSecond;
    }

    // Compares with the first comparator, then by name on a tie.
    @Override
    public final int compare(Object a, Object b) {
        switch (this.variant) {
            case 0: {
                int r = ((SortComparator) this.pFirst).compare(a, b);
                if (r == 0) {
                    // pSecond receives the two names as Strings, so it must accept String. How
                    // null names are handled depends on pSecond.
                    String name = ((HeroEntry) a).name();
                    String name1 = ((HeroEntry) b).name();
                    r = this.pSecond.compare(name, name1);
                }
                return r;
            }
            case 1: {
                int r = ((RarityComparator) this.pFirst).compare(a, b);
                if (r == 0) {
                    String name = ((HeroEntry) a).name();
                    String name1 = ((HeroEntry) b).name();
                    r = this.pSecond.compare(name, name1);
                }
                return r;
            }
            case 2: {
                int r = ((SortComparator) this.pFirst).compare(a, b);
                if (r == 0) {
                    String name = ((RosterChar) a).name;
                    String name1 = ((RosterChar) b).name;
                    r = this.pSecond.compare(name, name1);
                }
                return r;
            }
            default: {
                int r = ((RowComparator) this.pFirst).compare(a, b);
                if (r == 0) {
                    String name = ((RosterChar) a).name;
                    String name1 = ((RosterChar) b).name;
                    r = this.pSecond.compare(name, name1);
                }
                return r;
            }
        }
    }
}
