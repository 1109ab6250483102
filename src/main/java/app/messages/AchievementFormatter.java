/*
 * Turns short text records into display strings. parseRecord takes the text after the first colon
 * and hands it to the first lazily built pattern that finds a match. formatAwards rewrites a
 * comma-separated award list item by item, replacing known category words and chapter-reward
 * phrases with LanguageRegistry translations and keeping other items as they are.
 */
package app.messages;

import app.collections.CollectionUtils;
import kotlin.Lazy;
import app.farm.AppUtils;
import app.regex.RegexSupport;
import app.resources.LanguageRegistry;
import app.support.ShieldRegen;
import app.text.MatchGroup;
import app.text.RegexMatch;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

abstract public class AchievementFormatter {

    /**
     * Built on the first getValue call; parseRecord reads it as a list of PlainRoute entries and
     * tries them in list order.
     */
    public static final Lazy parsers = AppUtils.createLazyState(new PatternCatalog(3));

    /**
     * Yields an empty string rather than null when the named group is absent or has no value, so
     * callers can concatenate directly.
     */
    public static String groupValue(RegexMatch match, String name) {
        MatchGroup groupNamed = RegexSupport.getNamedGroup(match.groups, name);
        String str = groupNamed != null ? groupNamed.value : null;
        return str == null ? "" : str;
    }

    public static String parseRecord(String rawString) {
        String string = StringUtils.trim(rawString).toString();
        int colon = StringUtils.indexOf(string, ':', 0, false, 6);
        // Records with no colon are rejected with null before any pattern is tried.
        if (colon < 0) return null;
        // text after the first colon is matched against the known parsers
        String trimmed = ShieldRegen.substringFrom(colon, 1, string, "substring(...)");
        // The first match wins, so list order decides which handler runs when several patterns
        // could match; if none matches, the result is null.
        for (PlainRoute parser : (List<PlainRoute>) parsers.getValue()) {
            RegexMatch match = parser.pattern.find(trimmed, 0);
            if (match != null) return (String) parser.handler.invoke(match);
        }
        return null;
    }

    public static String formatAwards(String body) {
        Intrinsics.checkNotNullParameter(body, "body");
        ArrayList arrayList = new ArrayList();
        for (String part : (List<String>) StringUtils.split(body, new char[]{','})) {
            String string = StringUtils.trim(part).toString();
            // Blank entries, such as those from ", ," or a trailing comma, are dropped.
            if (string.length() == 0) {
                continue;
            }
            // The whole item must be one of three category words, a space and digits; for example
            // "главы 3" becomes translateCategory("главы") + " 3".
            RegexMatch categoryMatch = RegexSupport.findMatchFrom(ShieldRegen.compileMatcher("^(?<t>главы|основные|достижения) (?<n>\\d+)$", "compile(...)", string, "matcher(...)"), 0, string);
            if (categoryMatch != null) {
                arrayList.add(translateCategory(groupValue(categoryMatch, "t")) + " " + groupValue(categoryMatch, "n"));
                continue;
            }
            RegexMatch rewardsMatch = RegexSupport.findMatchFrom(ShieldRegen.compileMatcher("^награды глав (?<n>\\d+)$", "compile(...)", string, "matcher(...)"), 0, string);
            if (rewardsMatch != null) {
                List list = LanguageRegistry.LANGUAGES;
                arrayList.add(LanguageRegistry.translate("Награды главы") + " " + groupValue(rewardsMatch, "n"));
                continue;
            }
            // The singular phrase with no number maps to the same translated label as the numbered
            // plural form.
            if (string.equals("награда главы")) {
                List list = LanguageRegistry.LANGUAGES;
                string = LanguageRegistry.translate("Награды главы");
            }
            arrayList.add(string);
        }
        return CollectionUtils.joinToString(arrayList, ", ", null, null, null, 62);
    }

    /**
     * The switch on hashCode narrows the candidates and equals confirms the word, so a colliding
     * string falls through. Unknown words return the original argument untrimmed.
     */
    public static String translateCategory(String category) {
        String trimmed = StringUtils.trim(category).toString();
        switch (trimmed.hashCode()) {
            case 769188217:
                if (!trimmed.equals("основные")) {
                    break;
                } else {
                    List list = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Основное задание");
                }
            case 1026113313:
                if (!trimmed.equals("главы")) {
                    break;
                } else {
                    List list2 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Главы");
                }
            case 1349084072:
                if (!trimmed.equals("достижения")) {
                    break;
                } else {
                    List list3 = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.translate("Достижения");
                }
        }
        return category;
    }
}
