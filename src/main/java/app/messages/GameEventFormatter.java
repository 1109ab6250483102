/*
 * Converts one status line that begins with a fixed prefix (matched ignoring case) into localized
 * text. It tests the rest of the line against literal prefixes and the shared patterns declared
 * here, in a fixed order. describeStatus drives the work: the first test that hits picks a
 * template, groupValue supplies the pieces, LanguageRegistry fills the template, and a translated
 * title goes in front. List pieces pass through formatList2, and wait times are checked against
 * durationPattern before they are inserted. A line without the prefix, or one that starts with it
 * but reaches no branch, produces null.
 */
package app.messages;

import app.resources.LanguageRegistry;
import kotlin.text.StringsKt;
import util.StringUtils;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns royal chest status lines into localized display text.
 */
public abstract class GameEventFormatter {

    /**
     * The pattern strings use named groups, and describeStatus reads them by name, so renaming a
     * group here means changing the matching groupValue call. This one captures the whole tail as
     * list.
     */
    public static final d2.i_2 collectedReadyPattern = new d2.i_2("^\u0437\u0430\u0431\u0440\u0430\u043b \u0433\u043e\u0442\u043e\u0432\u044b\u0435: (?<list>.+)$");
    /**
     * Uses the same list group as the previous field, with a different fixed lead, and
     * describeStatus tests it second among the patterns.
     */
    public static final d2.i_2 rewardsPattern = new d2.i_2("^\u043d\u0430\u0433\u0440\u0430\u0434\u044b: (?<list>.+)$");
    /**
     * Group n holds decimal digits only and is copied into the output text unchanged.
     */
    public static final d2.i_2 levelRewardPattern = new d2.i_2("^\u043d\u0430\u0433\u0440\u0430\u0434\u0430 \u0437\u0430 \u0443\u0440\u043e\u0432\u0435\u043d\u044c (?<n>\\d+) \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0430$");
    /**
     * The name group is lazy, so it stops at the first closing guillemet. q is captured, but
     * describeStatus puts only name and t into its output, and t is checked again against
     * durationPattern.
     */
    public static final d2.i_2 openingQueuePattern = new d2.i_2("^\u00ab(?<name>.+?)\u00bb \u2014 \u043d\u0430 \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u0435 \\(\u043e\u0447\u0435\u0440\u0435\u0434\u044c (?<q>\\d+)\\), \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u0437\u0430 (?<t>.+)$");
    /**
     * Shares the name and q groups with openingQueuePattern but has no time part.
     */
    public static final d2.i_2 waitingQueuePattern = new d2.i_2("^\u00ab(?<name>.+?)\u00bb \u2014 \u0432 \u043e\u0436\u0438\u0434\u0430\u043d\u0438\u0435 \\(\u043e\u0447\u0435\u0440\u0435\u0434\u044c (?<q>\\d+)\\)$");
    public static final d2.i_2 allianceHelpPattern = new d2.i_2("^\u043f\u043e\u043f\u0440\u043e\u0441\u0438\u043b \u0430\u043b\u044c\u044f\u043d\u0441 \u0443\u0441\u043a\u043e\u0440\u0438\u0442\u044c: (?<list>.+)$");
    /**
     * The three digit groups n, c and max go into the output template in that order.
     */
    public static final d2.i_2 allianceCoinsPattern = new d2.i_2("^\u043f\u043e\u043c\u043e\u0433 \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430\u043c: \u043f\u0440\u043e\u0441\u044c\u0431 (?<n>\\d+), \u043c\u043e\u043d\u0435\u0442 \u0430\u043b\u044c\u044f\u043d\u0441\u0430 \u0441\u0435\u0433\u043e\u0434\u043d\u044f (?<c>\\d+) \u0438\u0437 (?<max>\\d+)$");
    /**
     * code accepts an optional minus sign, so a negative code such as -3 passes through as text.
     */
    public static final d2.i_2 gameRefusedPattern = new d2.i_2("^\u043e\u0442\u043a\u0430\u0437 \u0438\u0433\u0440\u044b (?<code>-?\\d+) \\(.*\\) \u2014 .*$");
    /**
     * Captures seven counters: the output template uses c, p, a, h, b and q, while r and s are
     * matched but not placed in the text.
     */
    public static final d2.i_2 summaryPattern = new d2.i_2("^\u0438\u0442\u043e\u0433 \u2014 \u0437\u0430\u0431\u0440\u0430\u043d\u043e (?<c>\\d+), \u043f\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u043e (?<p>\\d+), \u043f\u043e\u043c\u043e\u0449\u044c \u0437\u0430\u043f\u0440\u043e\u0448\u0435\u043d\u0430 (?<a>\\d+), \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430\u043c \u043f\u043e\u043c\u043e\u0433 (?<h>\\d+); \u0432 \u0441\u0443\u043c\u043a\u0435 (?<b>\\d+), \u0432 \u043e\u0447\u0435\u0440\u0435\u0434\u0438 (?<q>\\d+), \u0433\u043e\u0442\u043e\u0432\u044b\u0445 (?<r>\\d+); \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0441\u0440\u043e\u043a \u0447\u0435\u0440\u0435\u0437 (?<s>\\d+) \u0441$");
    /**
     * The lazy name and the trailing digits n split an item text, so for text ending in a space,
     * the multiplication sign and 12, n is 12 and name is everything before that space.
     */
    public static final d2.i_2 repeatedItemPattern = new d2.i_2("^(?<name>.+?) \u00d7(?<n>\\d+)$");
    /**
     * Each of the four alternatives uses its own group names, and describeStatus tells the forms
     * apart by which of these names is present in the match.
     */
    public static final d2.i_2 durationPattern = new d2.i_2("^(?:(?<h>\\d+) \u0447 (?<m>\\d+) \u043c\u0438\u043d|(?<hh>\\d+) \u0447|(?<mm>\\d+) \u043c\u0438\u043d|(?<s>\\d+) \u0441)$");

    /**
     * Looks the group up by name in match.c and turns both a missing group and a missing value
     * into an empty string, so callers can put the result straight into a template without null
     * checks.
     */
    public static String groupValue(d2.f match, String name) {
        d2.d group = w2.l_2.w0(match.c, name);
        String value = group != null ? group.value : null;
        return value == null ? "" : value;
    }

    /**
     * Keeps only the non-blank pieces of the list text and joins them back with a comma and space,
     * each piece passing through AllianceMessageFunction(6). The delimiter given to R0 is the same
     * one used for joining, and describeStatus calls this for the collected and rewards lines.
     */
    public static String formatList2(String str) {
        Iterable parts = d2.l_2.R0(str, new String[]{", "}, 0, 6);
        ArrayList nonBlank = new ArrayList<>();
        for (Object obj : parts) {
            if (!StringsKt.isBlank((String) obj)) {
                nonBlank.add(obj);
            }
        }
        return I1.n_2.l1(nonBlank, ", ", null, null, new AllianceMessageFunction(6), 30);
    }

    /**
     * Returns null for an empty string, for a string without the prefix, and for two fall-through
     * cases further down. Otherwise it returns the translated title, a colon and a space, then the
     * text chosen by the first branch that matches.
     */
    public static String describeStatus(String str) {
        String str2;
        String str3;
        if (str.length() != 0) {
            boolean z = false;
            // The third argument true makes this prefix test ignore case. Every later prefix test
            // in this method passes false, directly or through z, and so is case-sensitive.
            if (StringsKt.startsWith(str, "\u043a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0435 \u0441\u0443\u043d\u0434\u0443\u043a\u0438: ", true)) {
                // skip the prefix checked above
                String substring = str.substring(21);
                // Trimming lets a line with extra spaces after the prefix or at its end still meet
                // the ^ and $ anchors of the patterns.
                String obj = StringsKt.trim(substring).toString();
                List languages = LanguageRegistry.LANGUAGES;
                // The title is translated once, before branching, and is used only when a branch
                // has set str3.
                String title = LanguageRegistry.translate("\u041a\u043e\u0440\u043e\u043b\u0435\u0432\u0441\u043a\u0438\u0435 \u0441\u0443\u043d\u0434\u0443\u043a\u0438");
                // Branches are tried in a fixed order and the first hit wins, so a line that fits
                // several tests takes the earliest one, and reordering the tests changes the
                // output.
                if (StringsKt.startsWith(obj, "\u0432 \u0438\u0433\u0440\u0435 \u0435\u0449\u0451 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044b", z)) {
                    str3 = LanguageRegistry.translate("\u0432 \u0438\u0433\u0440\u0435 \u0435\u0449\u0451 \u043d\u0435 \u043e\u0442\u043a\u0440\u044b\u0442\u044b \u0443 \u044d\u0442\u043e\u0433\u043e \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 (\u043e\u0442\u043a\u0440\u044b\u0432\u0430\u044e\u0442\u0441\u044f \u043f\u043e\u0441\u043b\u0435 \u043f\u0435\u0440\u0432\u044b\u0445 \u044d\u0442\u0430\u043f\u043e\u0432 \u043e\u0431\u043e\u0440\u043e\u043d\u044b)");
                } else {
                    if (StringsKt.startsWith(obj, "\u0438\u0433\u0440\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430", false)) {
                        str3 = LanguageRegistry.translate("\u0438\u0433\u0440\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430 \u2014 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u044e \u043f\u043e\u0437\u0436\u0435");
                    } else {
                        if (StringsKt.startsWith(obj, "\u043d\u0430 \u044d\u0442\u043e\u043c \u0441\u0435\u0440\u0432\u0435\u0440\u0435", false)) {
                            str3 = LanguageRegistry.translate("\u043d\u0430 \u044d\u0442\u043e\u043c \u0441\u0435\u0440\u0432\u0435\u0440\u0435 \u0432 \u0438\u0433\u0440\u0435 \u0438\u0445 \u043d\u0435\u0442 \u2014 \u0431\u043e\u0442 \u0438\u0445 \u043d\u0435 \u0442\u0440\u043e\u0433\u0430\u0435\u0442");
                        } else {
                            if (StringsKt.startsWith(obj, "\u0441\u0435\u0440\u0432\u0435\u0440 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d", false)) {
                                str3 = LanguageRegistry.translate("\u0441\u0435\u0440\u0432\u0435\u0440 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u043d\u0435\u0438\u0437\u0432\u0435\u0441\u0442\u0435\u043d \u2014 \u0431\u043e\u0442 \u0438\u0445 \u043d\u0435 \u0442\u0440\u043e\u0433\u0430\u0435\u0442");
                            } else {
                                // A non-null result from b counts as a match and is then read
                                // through groupValue. A null result moves on to the next test.
                                d2.f b = collectedReadyPattern.b(obj, 0);
                                if (b != null) {
                                    str3 = LanguageRegistry.format("\u0437\u0430\u0431\u0440\u0430\u043b \u0433\u043e\u0442\u043e\u0432\u044b\u0435 \u2014 {0}", formatList2(groupValue(b, "list")));
                                } else {
                                    d2.f b2 = rewardsPattern.b(obj, 0);
                                    if (b2 != null) {
                                        str3 = LanguageRegistry.format("\u043d\u0430\u0433\u0440\u0430\u0434\u044b \u2014 {0}", formatList2(groupValue(b2, "list")));
                                    } else {
                                        d2.f b3 = levelRewardPattern.b(obj, 0);
                                        if (b3 != null) {
                                            str3 = LanguageRegistry.format("\u043d\u0430\u0433\u0440\u0430\u0434\u0430 \u0437\u0430 \u0443\u0440\u043e\u0432\u0435\u043d\u044c {0} \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0430", groupValue(b3, "n"));
                                        } else {
                                            d2.f b4 = openingQueuePattern.b(obj, 0);
                                            if (b4 != null) {
                                                // The name is translated on its own before it is
                                                // placed into the template.
                                                String l5 = LanguageRegistry.translate(groupValue(b4, "name"));
                                                String str4 = groupValue(b4, "t");
                                                // Only the trimmed copy is checked against
                                                // durationPattern. If it does not match, str4 keeps
                                                // the raw, untrimmed t.
                                                String trimmedTime = StringsKt.trim(str4).toString();
                                                d2.f b5 = durationPattern.b(trimmedTime, 0);
                                                if (b5 != null) {
                                                    // h is tested first because the combined alternative
                                                    // sets both h and m. For an hour group of 2 and a
                                                    // minute group of 15, the two-placeholder template
                                                    // receives 2 and 15.
                                                    if (w2.l_2.w0(b5.c, "h") != null) {
                                                        str4 = LanguageRegistry.format("{0} \u0447 {1} \u043c\u0438\u043d", groupValue(b5, "h"), groupValue(b5, "m"));
                                                    } else if (w2.l_2.w0(b5.c, "hh") != null) {
                                                        str4 = LanguageRegistry.format("{0} \u0447", groupValue(b5, "hh"));
                                                    } else if (w2.l_2.w0(b5.c, "mm") != null) {
                                                        str4 = LanguageRegistry.format("{0} \u043c\u0438\u043d", groupValue(b5, "mm"));
                                                    } else {
                                                        // When none of h, hh or mm is present, the last
                                                        // alternative must have matched, so s is read.
                                                        str4 = LanguageRegistry.format("{0} \u0441", groupValue(b5, "s"));
                                                    }
                                                }
                                                str3 = LanguageRegistry.format("\u00ab{0}\u00bb \u2014 \u043d\u0430 \u043e\u0442\u043a\u0440\u044b\u0442\u0438\u0435, \u043e\u0442\u043a\u0440\u043e\u0435\u0442\u0441\u044f \u0437\u0430 {1}", l5, str4);
                                            } else {
                                                d2.f b6 = waitingQueuePattern.b(obj, 0);
                                                if (b6 != null) {
                                                    str3 = LanguageRegistry.format("\u00ab{0}\u00bb \u2014 \u0432 \u043e\u0447\u0435\u0440\u0435\u0434\u044c \u043e\u0436\u0438\u0434\u0430\u043d\u0438\u044f", LanguageRegistry.translate(groupValue(b6, "name")));
                                                } else {
                                                    d2.f b7 = allianceHelpPattern.b(obj, 0);
                                                    if (b7 != null) {
                                                        // Applies the same blank filtering as formatList2,
                                                        // but each kept piece goes through
                                                        // AllianceMessageFunction(7) instead of 6.
                                                        Iterable parts = d2.l_2.R0(groupValue(b7, "list"), new String[]{", "}, 0, 6);
                                                        ArrayList nonBlank = new ArrayList<>();
                                                        for (Object obj2 : parts) {
                                                            if (!StringsKt.isBlank((String) obj2)) {
                                                                nonBlank.add(obj2);
                                                            }
                                                        }
                                                        str3 = LanguageRegistry.format("\u043f\u043e\u043f\u0440\u043e\u0441\u0438\u043b \u0430\u043b\u044c\u044f\u043d\u0441 \u0443\u0441\u043a\u043e\u0440\u0438\u0442\u044c \u2014 {0}", I1.n_2.l1(nonBlank, ", ", null, null, new AllianceMessageFunction(7), 30));
                                                    } else {
                                                        d2.f b8 = allianceCoinsPattern.b(obj, 0);
                                                        if (b8 != null) {
                                                            str3 = LanguageRegistry.format("\u043f\u043e\u043c\u043e\u0433 \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430\u043c \u2014 \u043f\u0440\u043e\u0441\u044c\u0431 {0}, \u043c\u043e\u043d\u0435\u0442 \u0430\u043b\u044c\u044f\u043d\u0441\u0430 \u0441\u0435\u0433\u043e\u0434\u043d\u044f {1} \u0438\u0437 {2}", groupValue(b8, "n"), groupValue(b8, "c"), groupValue(b8, "max"));
                                                        } else {
                                                            // This literal prefix test sits between pattern
                                                            // tests, so it is reached only after the alliance
                                                            // patterns above it have missed.
                                                            if (StringsKt.startsWith(obj, "\u043d\u0435\u0442 \u0430\u043b\u044c\u044f\u043d\u0441\u0430", false)) {
                                                                str3 = LanguageRegistry.translate("\u043d\u0435\u0442 \u0430\u043b\u044c\u044f\u043d\u0441\u0430 \u2014 \u043f\u043e\u043c\u043e\u0449\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u0430 \u043d\u0435\u0434\u043e\u0441\u0442\u0443\u043f\u043d\u0430");
                                                            } else {
                                                                d2.f b9 = gameRefusedPattern.b(obj, 0);
                                                                if (b9 != null) {
                                                                    str3 = LanguageRegistry.format("\u043e\u0442\u043a\u0430\u0437 \u0438\u0433\u0440\u044b (\u043a\u043e\u0434 {0})", groupValue(b9, "code"));
                                                                } else {
                                                                    d2.f b10 = summaryPattern.b(obj, 0);
                                                                    if (b10 != null) {
                                                                        str3 = LanguageRegistry.format("\u0438\u0442\u043e\u0433 \u2014 \u0437\u0430\u0431\u0440\u0430\u043d\u043e {0}, \u043f\u043e\u0441\u0442\u0430\u0432\u043b\u0435\u043d\u043e {1}, \u043f\u0440\u043e\u0441\u044c\u0431 \u043e \u043f\u043e\u043c\u043e\u0449\u0438 {2}, \u043f\u043e\u043c\u043e\u0449\u044c \u0441\u043e\u044e\u0437\u043d\u0438\u043a\u0430\u043c {3}; \u0432 \u0441\u0443\u043c\u043a\u0435 {4}, \u0432 \u043e\u0447\u0435\u0440\u0435\u0434\u0438 {5}", groupValue(b10, "c"), groupValue(b10, "p"), groupValue(b10, "a"), groupValue(b10, "h"), groupValue(b10, "b"), groupValue(b10, "q"));
                                                                    } else {
                                                                        // A line with the summary lead that fails the full
                                                                        // summaryPattern yields null instead of falling
                                                                        // through to the generic message.
                                                                        if (StringsKt.startsWith(obj, "\u0438\u0442\u043e\u0433", false)) {
                                                                            return null;
                                                                        } else {
                                                                            // Only these two remaining prefixes map to the
                                                                            // generic translated message, and any other
                                                                            // unrecognized text gives null.
                                                                            if (!StringsKt.startsWith(obj, "\u043e\u0448\u0438\u0431\u043a\u0430", false) && !StringsKt.startsWith(obj, "\u0437\u0430\u043f\u0440\u043e\u0441 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u044f \u043d\u0435 \u0443\u0448\u0451\u043b", false)) {
                                                                                return null;
                                                                            }
                                                                            str3 = LanguageRegistry.translate("\u0441\u0431\u043e\u0439 \u0441\u0432\u044f\u0437\u0438 \u2014 \u043f\u043e\u043f\u0440\u043e\u0431\u0443\u044e \u043f\u043e\u0437\u0436\u0435");
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                str2 = str3;
                return StringUtils.concat(title, ": ", str2);
            }
        }
        // Reached for an empty input or for one that lacks the prefix.
        return null;
    }
}
