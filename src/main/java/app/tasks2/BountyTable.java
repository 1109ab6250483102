/*
 * Holds the fixed bounty table and converts the bounty settings between stored text and in-memory
 * values. BOUNTIES is a list of ChoiceItem, and each item has an index and a list of Rule options.
 * findBountyById looks up an item by its index, and findBountyByEntry looks one up by the kind of
 * an enabled rule. kindsToString and rewardsToString use those lookups to drop unknown numbers
 * before they build a sorted, distinct list. The parse methods read stored text back, either as
 * sets of digit runs or as one clamped number with a fallback.
 */
package app.tasks2;

import app.farm.AppUtils;
import app.farm2.ActionDispatcher2;
import app.format.TextFormat;
import app.kvk.CharacterResetDialogKt;
import app.ui.ComposeUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class BountyTable {
    /**
     * Holds five items with indices 1001 to 1005, and each index appears once, so findBountyById
     * matches at most one. Every Rule gets an int array of five elements. The last rule of 1005
     * uses the shorter constructor, which has no trailing int argument.
     */
    public static final List BOUNTIES = CollectionsKt.listOf(new ChoiceItem[]{new ChoiceItem(1001, new ActionDispatcher2(21), CollectionsKt.listOf(new Rule[]{new Rule(3000010, 3, new ActionDispatcher2(22), new int[]{2, 0, 0, 0, 0}, true, 32), new Rule(4000002, 3, new ActionDispatcher2(23), new int[]{0, 2, 3, 0, 0}, true, 32), new Rule(3320020, 4, new ActionDispatcher2(24), new int[]{0, 0, 0, 3, 3}, true, 32)})), new ChoiceItem(1002, new ActionDispatcher2(25), AppUtils.singletonListOf(new Rule(21110101, 2, new ActionDispatcher2(26), new int[]{155, 175, 245, 420, 450}, false, 48))), new ChoiceItem(1003, new ActionDispatcher2(27), CollectionsKt.listOf(new Rule[]{new Rule(21111004, 4, new ActionDispatcher2(28), new int[]{2, 0, 0, 1, 1}, true, 32), new Rule(21111003, 3, new ActionDispatcher2(29), new int[]{2, 1, 1, 2, 3}, true, 32), new Rule(21111002, 2, new ValueSupplier(0), new int[]{0, 3, 8, 0, 0}, true, 32)})), new ChoiceItem(1004, new ValueSupplier(1), AppUtils.singletonListOf(new Rule(20010000, 2, new ValueSupplier(2), new int[]{80, 90, 125, 215, 230}, true, 32))), new ChoiceItem(1005, new ValueSupplier(3), CollectionsKt.listOf(new Rule[]{new Rule(3000020, 2, new ValueSupplier(4), new int[]{2, 2, 3, 5, 5}, true, 32), new Rule(3000019, 1, new ValueSupplier(5), new int[]{0, 1, 1, 2, 4}, true, 32), new Rule(1100148, 3, new ValueSupplier(6), new int[]{0, 0, 10, 10, 10}, true)}))});
    /**
     * These rules are not wrapped in a ChoiceItem, and neither lookup reads this list, so their
     * numbers never count as known kinds or rewards.
     */
    public static final List LIMITED_BOUNTIES = CollectionsKt.listOf(new Rule[]{new Rule(10936802, 4, new ValueSupplier(7), new int[]{40, 50, 60, 70, 80}, false, 48), new Rule(21110101, 2, new ValueSupplier(8), new int[]{50, 60, 85, 145, 150}, false, 48), new Rule(21117002, 2, new ValueSupplier(9), new int[]{1, 1, 1, 1, 1}, false, 48)});

    /**
     * Turns the positive entries of a per-level array into text. Indices whose count is above zero
     * are collected in range order. Their counts go to I1.n_2.p1 and o1 to get the numbers on each
     * side of "×", and a "–" part is added only when the second number is larger. For {0, 0, 10,
     * 10, 10}, indices 2, 3 and 4 are kept, the counts are equal so no dash part is added, and " ·
     * ★" follows with each index shown one higher.
     */
    public static String formatLevels(int[] byLevel) {
        Intrinsics.checkNotNullParameter(byLevel, "byLevel");
        a2.c_2 range = new a2.e_2(0, byLevel.length - 1, 1);
        ArrayList levels = new ArrayList();
        a2.d entry = range.iterator();
        while (entry.hasRemaining) {
            Object levelIndex = entry.next();
            if (byLevel[((Number) levelIndex).intValue()] > 0) {
                levels.add(levelIndex);
            }
        }
        // An empty array, or one with no positive count, gives the empty string before p1 or o1 is
        // ever called on an empty list.
        if (levels.isEmpty()) {
            return "";
        }
        ArrayList counts = new ArrayList(CollectionsKt.collectionSizeOrDefault(levels, 10));
        for (Number number : (ArrayList<Number>) levels) {
            counts.add(Integer.valueOf(byLevel[number.intValue()]));
        }
        int first = ((Number) I1.n_2.p1(counts)).intValue();
        int last = ((Number) I1.n_2.o1(counts)).intValue();
        String text = TextFormat.concat(first, "×", last > first ? ComposeUtils.concatInt("–", last) : "");
        // When every entry is positive, the level suffix is left off.
        if (levels.size() == byLevel.length) {
            return text;
        }
        int firstLevel = ((Number) I1.n_2.p1(levels)).intValue() + 1;
        int lastLevel = ((Number) I1.n_2.o1(levels)).intValue() + 1;
        return text + " · ★" + firstLevel + (lastLevel > firstLevel ? ComposeUtils.concatInt("–", lastLevel) : "");
    }

    /**
     * Bounds stored order counts to 0 through 9999 by way of coerceInInt.
     */
    public static int clampCount(int count) {
        return CharacterResetDialogKt.coerceInInt(count, 0, 9999);
    }

    public static int clampGems(int gems) {
        int clamped = CharacterResetDialogKt.coerceInInt(gems, 100, 100000);
        // The remainder step cuts to a multiple of 100. For example, 1250 lies within 100 and
        // 100000 and becomes 1200, while 100000 and 100 stay as they are.
        return clamped - clamped % 100;
    }

    /**
     * Keeps only ids that findBountyById knows, removes repeats, sorts them and passes the list
     * with "," to I1.n_2.l1. For {1003, 7, 1001, 1003}, the kept list is 1001, 1003. Each element
     * is cast to Number, so an element that is not a Number throws ClassCastException.
     */
    public static String kindsToString(Collection kinds) {
        Intrinsics.checkNotNullParameter(kinds, "kinds");
        Iterable iterable = (Iterable) kinds;
        ArrayList matches = new ArrayList();
        for (Object item : iterable) {
            Object itemValue;
            Object itemRef = itemValue = item;
            if (findBountyById(((Number) itemValue).intValue()) != null) {
                matches.add(itemRef);
            }
        }
        return I1.n_2.l1(CollectionsKt.sorted(CollectionsKt.distinct(matches)), ",", null, null, null, 62);
    }

    /**
     * Uses the same filter as kindsToString but checks with findBountyByEntry, so a number is kept
     * only while some bounty has an enabled rule of that kind.
     */
    public static String rewardsToString(Collection items) {
        Intrinsics.checkNotNullParameter(items, "items");
        Iterable iterable = (Iterable) items;
        ArrayList matches = new ArrayList();
        for (Object item : iterable) {
            Object itemValue;
            Object itemRef = itemValue = item;
            if (findBountyByEntry(((Number) itemValue).intValue()) != null) {
                matches.add(itemRef);
            }
        }
        return I1.n_2.l1(CollectionsKt.sorted(CollectionsKt.distinct(matches)), ",", null, null, null, 62);
    }

    // First bounty that has an enabled rule of the given kind, or null.
    public static ChoiceItem findBountyByEntry(int entry) {
        Iterator iterator = BOUNTIES.iterator();
        search:
        while (iterator.hasNext()) {
            Object bounty = iterator.next();
            List options = ((ChoiceItem) bounty).options;
            // A bounty with no options is skipped without starting the inner loop.
            if (options.isEmpty()) {
                continue;
            }
            Iterator ruleIterator = options.iterator();
            Rule rule;
            // The inner loop skips rules that are disabled or of another kind. When the rules run
            // out, the outer search continues with the next bounty, so the first match in BOUNTIES
            // order wins.
            do {
                if (!ruleIterator.hasNext()) {
                    continue search;
                }
                rule = (Rule) ruleIterator.next();
            } while (!rule.enabled || rule.kind != entry);
            return (ChoiceItem) bounty;
        }
        return null;
    }

    /**
     * Scans BOUNTIES in order by index and returns the first match, or null if none matches.
     */
    public static ChoiceItem findBountyById(int id) {
        Iterator iterator = BOUNTIES.iterator();
        while (iterator.hasNext()) {
            Object candidate = iterator.next();
            if (((ChoiceItem) candidate).index != id) {
                continue;
            }
            return (ChoiceItem) candidate;
        }
        return null;
    }

    public static SortedSet parseLevelIds(String text) {
        // Null text is scanned as the empty string. The digit runs pass through c2.i_2 helpers
        // built with ConnectionSession 2 and 3, while parseIds uses 0 and 1.
        kotlin.sequences.Sequence digits = c2.i_2.H0(c2.i_2.L0(d2.i_2.d(new d2.i_2("\\d+"), text == null ? "" : text), new ConnectionSession(2)), new ConnectionSession(3));
        // The TreeSet keeps the results ordered and drops duplicates.
        TreeSet set = new TreeSet();
        Iterator iterator = digits.iterator();
        while (true) {
            c2.e_2 element = (c2.e_2) iterator;
            if (!element.hasNext()) {
                return set;
            }
            set.add(element.next());
        }
    }

    public static int parseCountOr(String text, int fallback) {
        // Accepts only text that is all digits after trimming, so "-5", "12a" and "" all keep the
        // fallback. A digit string too large for an int makes toIntOrNull return null, which also
        // keeps the fallback. The fallback is returned as given and is not clamped.
        String trimmed = StringsKt.trim(text).toString();
        Pattern pattern = Pattern.compile("\\d+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        if (pattern.matcher(trimmed).matches()) {
            Number number = StringsKt.toIntOrNull(trimmed);
            if (number != null) {
                fallback = clampCount(number.intValue());
            }
        }
        return fallback;
    }

    public static int parseGemLimit(String text) {
        String trimmed = StringsKt.trim(text).toString();
        Pattern pattern = Pattern.compile("\\d+");
        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
        Intrinsics.checkNotNullParameter(trimmed, "input");
        int gems;
        // Text that is not all digits after trimming gives 1000.
        if (!pattern.matcher(trimmed).matches()) {
            gems = 1000;
        } else {
            Long value = StringsKt.toLongOrNull(trimmed);
            // A digit string too long for a long gives null, and 100000 is used in its place. The
            // value and 100000 go through minLong before the int cast, and then clampGems is
            // applied.
            gems = clampGems((int) CharacterResetDialogKt.minLong(value != null ? value.longValue() : 100000L, 100000L));
        }
        return gems;
    }

    public static SortedSet parseIds(String text) {
        // Uses the same scan as parseLevelIds but passes ConnectionSession 0 and 1 to the helpers.
        // parseKinds reads through this method.
        kotlin.sequences.Sequence digits = c2.i_2.H0(c2.i_2.L0(d2.i_2.d(new d2.i_2("\\d+"), text == null ? "" : text), new ConnectionSession(0)), new ConnectionSession(1));
        TreeSet set = new TreeSet();
        Iterator iterator = digits.iterator();
        while (true) {
            c2.e_2 element = (c2.e_2) iterator;
            if (!element.hasNext()) {
                return set;
            }
            set.add(element.next());
        }
    }

    // the table and its helpers under the names the settings panel calls
    public static final List KINDS = BOUNTIES;

    public static ChoiceItem kindById(int id) {
        return findBountyById(id);
    }

    public static ChoiceItem kindOfReward(int reward) {
        return findBountyByEntry(reward);
    }

    public static SortedSet parseKinds(String text) {
        return parseIds(text);
    }

    /**
     * parseRewards reads through parseLevelIds, the ConnectionSession 2 and 3 variant, and not
     * through parseIds as parseKinds does.
     */
    public static SortedSet parseRewards(String text) {
        return parseLevelIds(text);
    }

    /**
     * The fallback handling and the clamping are those of parseCountOr.
     */
    public static int parseIntOr(String text, int fallback) {
        return parseCountOr(text, fallback);
    }

    public static String levelsLabel(int[] byLevel) {
        return formatLevels(byLevel);
    }
}
