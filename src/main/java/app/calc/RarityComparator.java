/*
 * Comparator that orders HeroEntry items by CardSorting.rarityRank, descending, and supplies the
 * primary key of CardSorting.ORDER; both variant values behave the same.
 */
package app.calc;

import java.util.Comparator;
import kotlin.comparisons.ComparisonsKt;

public final class RarityComparator implements Comparator {
    public final int variant;

    public RarityComparator(int variant) {
        this.variant = variant;
    }

    // Higher rarity first.
    @Override
    public final int compare(Object first, Object second) {
        switch (this.variant) {
            case 0: {
                HeroEntry other = (HeroEntry) second;
                ChainedComparator order = CardSorting.ORDER;
                // Arguments are swapped to reverse the order. For "ssr" (4) against "r" (2), 2 is
                // compared with 4, giving a negative result, so ssr comes first.
                return ComparisonsKt.compareValues(CardSorting.rarityRank(other.rarity), CardSorting.rarityRank(((HeroEntry) first).rarity));
            }
            default: {
                HeroEntry other = (HeroEntry) second;
                ChainedComparator order = CardSorting.ORDER;
                return ComparisonsKt.compareValues(CardSorting.rarityRank(other.rarity), CardSorting.rarityRank(((HeroEntry) first).rarity));
            }
        }
    }
}
