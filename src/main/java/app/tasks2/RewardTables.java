package app.tasks2;

import app.resources.LanguageRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * The rewards of the ally worlds' chests the bot can pick from, one per world, and the codes
 * (item ids) the pick is saved as ("realm_ally_rewards", "grow_realm_rewards": "3,7,12").
 */
public final class RewardTables {
    public static final List<RewardTier> tiers = Arrays.asList(
            new RewardTier(101, () -> LanguageRegistry.translate("Ускорение 5 мин."), 1, 10, 20, 1, () -> LanguageRegistry.translate("Мир лугов")),
            new RewardTier(102, () -> LanguageRegistry.translate("Ускорение 60 мин."), 2, 3, 6, 2, () -> LanguageRegistry.translate("Мир лесов")),
            new RewardTier(103, () -> LanguageRegistry.translate("Свиток опыта героя"), 2, 5, 10, 3, () -> LanguageRegistry.translate("Мир гор")),
            new RewardTier(104, () -> LanguageRegistry.translate("Карта вербовки"), 3, 2, 4, 4, () -> LanguageRegistry.translate("Мир пустынь")),
            new RewardTier(105, () -> LanguageRegistry.translate("Самоцветы"), 4, 50, 100, 5, () -> LanguageRegistry.translate("Мир льдов")),
            new RewardTier(106, () -> LanguageRegistry.translate("Фрагмент SSR героя"), 5, 1, 2, 6, () -> LanguageRegistry.translate("Мир вулканов")));

    /** tiers under the names other callers read. */
    public static final List<RewardTier> specs = tiers;
    public static final List<RewardTier> ENTRIES = tiers;

    public static RewardTier findByCode(int code) {
        for (RewardTier tier : tiers) {
            if (tier.itemId == code) {
                return tier;
            }
        }
        return null;
    }

    /** The numbers in text, in order; anything that is not a digit separates them ("3, 7;12" gives 3, 7, 12). */
    public static SortedSet<Integer> parseNumbers(String text) {
        TreeSet<Integer> numbers = new TreeSet<>();
        if (text == null) {
            return numbers;
        }
        for (String part : text.split("[^0-9]+")) {
            if (part.length() > 0 && part.length() < 10) {
                numbers.add(Integer.parseInt(part));
            }
        }
        return numbers;
    }

    /** The codes that name a known reward, sorted and comma-joined. */
    public static String joinKnownCodes(Collection codes) {
        ArrayList<String> known = new ArrayList<>();
        for (Object code : new TreeSet<Object>(codes)) {
            if (findByCode(((Number) code).intValue()) != null) {
                known.add(String.valueOf(code));
            }
        }
        return String.join(",", known);
    }

    /** The reward name of a code as the engine's message gives it; an unknown code stays as it is. */
    public static String describeItem(String code) {
        String digits = code.trim();
        RewardTier tier = digits.matches("[0-9]{1,9}") ? findByCode(Integer.parseInt(digits)) : null;
        return tier != null ? (String) tier.itemName.invoke() : code;
    }
}
