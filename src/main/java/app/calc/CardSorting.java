/*
 * Sorting and display helpers for hero cards. ORDER sorts HeroEntry items by rarity rank, highest
 * first, then by name ignoring case. stars renders a count as filled and empty star characters.
 */
package app.calc;

import app.util.StringUtils;
import java.util.Comparator;
import kotlin.text.StringsKt;

public abstract class CardSorting {
    // Rarity first, then name.
    public static final ChainedComparator ORDER;

    static {
        RarityComparator rarityComparator = new RarityComparator(1);
        Comparator comparator = StringsKt.getCASE_INSENSITIVE_ORDER(kotlin.jvm.internal.StringCompanionObject.INSTANCE);
        ORDER = new ChainedComparator(rarityComparator, comparator, 1);
    }

    /**
     * Only these four lowercase codes rank above 0, so "SSR" or any unknown code ranks 0 and sorts
     * after "n".
     */
    public static int rarityRank(String str) {
        switch (str) {
            case "ssr":
                return 4;
            case "sr":
                return 3;
            case "r":
                return 2;
            case "n":
                return 1;
            default:
                return 0;
        }
    }

    // Filled stars for n, empty ones up to the larger of both counts.
    public static String stars(int n, int stars) {
        // For example, stars(2, 5) gives "★★☆☆☆", stars(7, 5) gives seven filled stars, and
        // stars(-2, 3) gives three empty ones.
        int max = Math.max(stars, n);
        if (max <= 0) {
            return "—";
        }
        int min = Math.min(n, max);
        return StringUtils.concat(StringsKt.repeat("★", min < 0 ? 0 : min), StringsKt.repeat("☆", Math.max(0, max - Math.max(0, min))));
    }
}
