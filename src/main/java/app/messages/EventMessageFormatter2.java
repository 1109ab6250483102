/*
 * Turns one regex match into one localized message, with the message shape chosen by an integer
 * kind fixed at construction. The single method h switches on that kind. Most branches read
 * numbered or named capture groups from a RegexMatch, pass some of them through helpers in
 * QuestMessages, GameMessages or AchievementFormatter2, and fill the {n} placeholders of a fixed
 * template with LanguageRegistry.format. Several branches only null-check the match and return one
 * translated fixed text. Kind 16 instead takes a raw String and rebuilds a "name ×count" label.
 * The class keeps no state besides the immutable kind.
 */
package app.messages;

import app.collections.MatchGroups;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.util.StringUtils;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/**
 * Each instance must be paired with the input type its kind expects: a RegexMatch for every kind
 * except 16, which expects a String. With any other type, the cast in h throws ClassCastException
 * before any check runs.
 */
public final class EventMessageFormatter2 implements U1.c_2 {

    /**
     * Selects the branch taken by h and never changes after construction, so an instance always
     * produces the same message shape. Values 0 to 28 have their own branches; every other value,
     * negative ones included, falls to the default branch.
     */
    public final int kind;

    /**
     * No range check is made on kind; an out-of-range value only shows up as the default message
     * in h.
     */
    public EventMessageFormatter2(int kind) { this.kind = kind; }

    @Override
    public final Object h(Object value) {
        switch (kind) {
            // Group 1 goes through QuestMessages.formatId before filling {0}, while groups 2, 3
            // and 4 fill {1}, {2} and {3} as captured. The match must therefore carry at least
            // four groups.
            case 0: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0413\u0440\u0443\u043f\u043f\u043e\u0432\u0430\u044f \u0430\u0442\u0430\u043a\u0430 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u0430: {0}, \u0443\u0440. {1}, \u043e\u0442\u0440\u044f\u0434 {2}, \u0441\u0431\u043e\u0440 {3} \u043c\u0438\u043d", QuestMessages.formatId((String) ((MatchGroups) m.getGroupValues()).get(1)), (String) ((MatchGroups) m.getGroupValues()).get(2), (String) ((MatchGroups) m.getGroupValues()).get(3), (String) ((MatchGroups) m.getGroupValues()).get(4));
            }
            // Groups 1 and 2 fill {0} and {1} unchanged, with no ID or number formatting.
            case 1: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0418\u0433\u0440\u0430 \u043d\u0435 \u043f\u0440\u0438\u043d\u044f\u043b\u0430 \u0432\u0440\u0435\u043c\u044f \u0441\u0431\u043e\u0440\u0430 {0} \u043c\u0438\u043d \u2014 \u043f\u0440\u043e\u0431\u0443\u044e {1} \u043c\u0438\u043d", (String) ((MatchGroups) m.getGroupValues()).get(1), (String) ((MatchGroups) m.getGroupValues()).get(2));
            }
            // Group 1 fills {0} as captured; the text for {1} is chosen from group 2 by the
            // literal test below.
            case 2: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                String target;
                // The test is an exact, case-sensitive equality on group 2. On a hit, {1} becomes
                // a fixed translated phrase; any other spelling is treated as an ID and sent to
                // QuestMessages.formatId.
                if (Intrinsics.areEqual((String) ((MatchGroups) m.getGroupValues()).get(2), "\u043b\u044e\u0431\u043e\u0439")) {
                    List languageList = LanguageRegistry.LANGUAGES;
                    target = LanguageRegistry.translate("\u043b\u044e\u0431\u043e\u0439 (\u0431\u0435\u0437 \u0441\u0432\u0435\u0440\u043a\u0438 ID)");
                } else {
                    target = QuestMessages.formatId((String) ((MatchGroups) m.getGroupValues()).get(2));
                }
                List languageList2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0418\u0433\u0440\u0430 \u043d\u0435 \u0438\u0449\u0435\u0442 \u044d\u0442\u043e\u0433\u043e \u043c\u043e\u043d\u0441\u0442\u0440\u0430 \u043f\u043e\u0438\u0441\u043a\u043e\u043c {0} \u2014 \u0435\u0433\u043e \u043f\u0440\u0438\u0437\u044b\u0432\u0430\u044e\u0442. \u0416\u0434\u0443 \u043f\u0440\u0438\u0437\u0432\u0430\u043d\u043d\u043e\u0433\u043e: {1}", (String) ((MatchGroups) m.getGroupValues()).get(1), target);
            }
            // Uses the same literal test and fallback on group 2 as kind 2, but group 1 here goes
            // through QuestMessages.formatItem. So {0} holds a formatted item and {1} the chosen
            // target.
            case 3: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                String target;
                if (Intrinsics.areEqual((String) ((MatchGroups) m.getGroupValues()).get(2), "\u043b\u044e\u0431\u043e\u0439")) {
                    List languageList = LanguageRegistry.LANGUAGES;
                    target = LanguageRegistry.translate("\u043b\u044e\u0431\u043e\u0439 (\u0431\u0435\u0437 \u0441\u0432\u0435\u0440\u043a\u0438 ID)");
                } else {
                    target = QuestMessages.formatId((String) ((MatchGroups) m.getGroupValues()).get(2));
                }
                List languageList2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0413\u0440\u0443\u043f\u043f\u043e\u0432\u0430\u044f \u0430\u0442\u0430\u043a\u0430 \u043f\u043e ID: \u043f\u0440\u0438\u0437\u044b\u0432 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u043e\u043c \u00ab{0}\u00bb, \u043c\u043e\u043d\u0441\u0442\u0440 {1}", QuestMessages.formatItem((String) ((MatchGroups) m.getGroupValues()).get(1)), target);
            }
            // Reads only group 1, formatted as an ID, for {0}.
            case 4: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0413\u0440\u0443\u043f\u043f\u043e\u0432\u0430\u044f \u0430\u0442\u0430\u043a\u0430 \u043f\u043e ID: \u043c\u043e\u043d\u0441\u0442\u0440 {0} \u2014 \u0431\u0435\u0437 \u043f\u043e\u0438\u0441\u043a\u0430 \u0438 \u043f\u0440\u0435\u0434\u043c\u0435\u0442\u0430, \u0431\u044c\u044e, \u043a\u043e\u0433\u0434\u0430 \u043e\u043d \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f", QuestMessages.formatId((String) ((MatchGroups) m.getGroupValues()).get(1)));
            }
            // Same input shape as kind 4, group 1 through formatId into {0}, with a different
            // template.
            case 5: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u041c\u043e\u043d\u0441\u0442\u0440\u0430 {0} \u0440\u044f\u0434\u043e\u043c \u043d\u0435\u0442 \u2014 \u0436\u0434\u0443, \u043f\u043e\u043a\u0430 \u043e\u043d \u043f\u043e\u044f\u0432\u0438\u0442\u0441\u044f", QuestMessages.formatId((String) ((MatchGroups) m.getGroupValues()).get(1)));
            }
            // Needs three groups: group 1 goes through formatItem into {0}, and groups 2 and 3 go
            // through formatId into {1} and {2}.
            case 6: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u041f\u0440\u0435\u0434\u043c\u0435\u0442 \u00ab{0}\u00bb \u043f\u0440\u0438\u0437\u0432\u0430\u043b {1}, \u0430 \u043d\u0443\u0436\u0435\u043d {2} \u2014 \u0433\u0440\u0443\u043f\u043f\u043e\u0432\u0430\u044f \u0430\u0442\u0430\u043a\u0430 \u043f\u043e ID \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0430", QuestMessages.formatItem((String) ((MatchGroups) m.getGroupValues()).get(1)), QuestMessages.formatId((String) ((MatchGroups) m.getGroupValues()).get(2)), QuestMessages.formatId((String) ((MatchGroups) m.getGroupValues()).get(3)));
            }
            // Only group 1 is read, through formatItem, for {0}.
            case 7: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u041f\u0440\u0435\u0434\u043c\u0435\u0442 \u00ab{0}\u00bb \u0438\u0441\u043f\u043e\u043b\u044c\u0437\u043e\u0432\u0430\u043d, \u043d\u043e \u043c\u043e\u043d\u0441\u0442\u0440 \u043d\u0435 \u043f\u043e\u044f\u0432\u0438\u043b\u0441\u044f \u2014 \u0433\u0440\u0443\u043f\u043f\u043e\u0432\u0430\u044f \u0430\u0442\u0430\u043a\u0430 \u043f\u043e ID \u043e\u0441\u0442\u0430\u043d\u043e\u0432\u043b\u0435\u043d\u0430", QuestMessages.formatItem((String) ((MatchGroups) m.getGroupValues()).get(1)));
            }
            // Kinds 8 and 9 hand the match unchanged to AchievementFormatter2.describeAchievement
            // and differ only in the boolean flag, false here and true for kind 9. This class
            // makes no null check for them.
            case 8: {
                return AchievementFormatter2.describeAchievement((RegexMatch) value, false);
            }
            case 9: {
                return AchievementFormatter2.describeAchievement((RegexMatch) value, true);
            }
            // Kinds 10 to 14 read named groups through AchievementFormatter2.getGroupValue instead
            // of by index, so the producing patterns must declare those names. Here d fills {0} as
            // is, s and c go through formatThousands into {1} and {3}, and n fills {2}.
            case 10: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432, \u0434\u0435\u043d\u044c {0}: \u043d\u043e\u0432\u044b\u0445 \u043d\u0430\u0433\u0440\u0430\u0434 \u0437\u0430 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441 \u043d\u0435\u0442 \u2014 \u043e\u0447\u043a\u043e\u0432 \u0434\u043d\u044f: {1}, \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0438\u0439 \u0440\u0430\u043d\u0433 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u0430 {2} \u2014 \u0441 {3} \u043e\u0447\u043a\u043e\u0432", AchievementFormatter2.getGroupValue(m, "d"), AchievementFormatter2.formatThousands(AchievementFormatter2.getGroupValue(m, "s")), AchievementFormatter2.getGroupValue(m, "n"), AchievementFormatter2.formatThousands(AchievementFormatter2.getGroupValue(m, "c")));
            }
            // Reads d for {0}, and s through formatThousands for {1}; n and c are not read in this
            // branch.
            case 11: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432, \u0434\u0435\u043d\u044c {0}: \u0432\u0441\u0435 \u043d\u0430\u0433\u0440\u0430\u0434\u044b \u0437\u0430 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441 \u0443\u0436\u0435 \u0437\u0430\u0431\u0440\u0430\u043d\u044b (\u043e\u0447\u043a\u043e\u0432 \u0434\u043d\u044f: {1})", AchievementFormatter2.getGroupValue(m, "d"), AchievementFormatter2.formatThousands(AchievementFormatter2.getGroupValue(m, "s")));
            }
            // The only achievement branch that translates a captured value: group t goes through
            // LanguageRegistry.translate before filling {2}. Group n fills {0} as is, and c,
            // through formatThousands, fills {1}.
            case 12: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432: \u0440\u0430\u043d\u0433 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441\u0430 {0} ({1} \u043e\u0447\u043a\u043e\u0432) \u0437\u0430\u043a\u0440\u044b\u0442 \u2014 \u0438\u0441\u0441\u043b\u0435\u0434\u0443\u0439\u0442\u0435 \u0432 \u0430\u043a\u0430\u0434\u0435\u043c\u0438\u0438 \u00ab{2}\u00bb", AchievementFormatter2.getGroupValue(m, "n"), AchievementFormatter2.formatThousands(AchievementFormatter2.getGroupValue(m, "c")), LanguageRegistry.translate(AchievementFormatter2.getGroupValue(m, "t")));
            }
            // Group d fills {0} and group e fills {1}, both as captured; e gets no number
            // formatting.
            case 13: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432, \u0434\u0435\u043d\u044c {0}: \u0438\u0433\u0440\u0430 \u043d\u0435 \u0432\u044b\u0434\u0430\u043b\u0430 \u043d\u0430\u0433\u0440\u0430\u0434\u044b \u0437\u0430 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441 (\u043a\u043e\u0434 {1})", AchievementFormatter2.getGroupValue(m, "d"), AchievementFormatter2.getGroupValue(m, "e"));
            }
            // Only group d is read, for {0}.
            case 14: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432, \u0434\u0435\u043d\u044c {0}: \u0438\u0433\u0440\u0430 \u043d\u0435 \u0432\u044b\u0434\u0430\u043b\u0430 \u043d\u0430\u0433\u0440\u0430\u0434\u044b \u0437\u0430 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441", AchievementFormatter2.getGroupValue(m, "d"));
            }
            // The match is only null-checked; the result is the same translated fixed text for any
            // non-null input.
            case 15: {
                Intrinsics.checkNotNullParameter((RegexMatch) value, "<unused var>");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0414\u0443\u044d\u043b\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u043e\u0432: \u0438\u0433\u0440\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430 \u043d\u0430 \u0437\u0430\u043f\u0440\u043e\u0441 \u043d\u0430\u0433\u0440\u0430\u0434 \u0437\u0430 \u043f\u0440\u043e\u0433\u0440\u0435\u0441\u0441 \u2014 \u043f\u043e\u0432\u0442\u043e\u0440\u044e \u043f\u0440\u0438 \u0441\u043b\u0435\u0434\u0443\u044e\u0449\u0435\u043c \u0441\u0431\u043e\u0440\u0435 \u043d\u0430\u0433\u0440\u0430\u0434");
            }
            // Takes a String rather than a match. It trims the text and tests it whole against a
            // pattern of a name, one space, the × sign and digits. On a match it rebuilds the
            // label from the translated name, " ×" and the count passed through formatThousands;
            // otherwise it returns the trimmed text unchanged.
            case 16: {
                String raw = (String) value;
                Intrinsics.checkNotNullParameter(raw, "raw");
                // Because n is greedy and the pattern is anchored at both ends, "A ×2 ×30" yields
                // n = "A ×2" and k = "30". Exactly one space must precede × and none may follow
                // it, so "Gold × 30" and "Gold×30" fail to match and come back trimmed but
                // untranslated.
                Pattern pattern = Pattern.compile("^(?<n>.+) \u00d7(?<k>\\d+)$");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                // Trimming before matching lets input such as "  Gold ×30 " still satisfy the ^
                // and $ anchors.
                String cleaned = app.text.StringUtils.trim(raw).toString();
                Intrinsics.checkNotNullParameter(cleaned, "input");
                Matcher jMatcher = pattern.matcher(cleaned);
                Intrinsics.checkNotNullExpressionValue(jMatcher, "matcher(...)");
                // Searching from index 0 with an anchored pattern means only a match spanning the
                // whole trimmed text counts; null signals no match.
                RegexMatch jMatch = AppUtils.findMatchFrom(jMatcher, 0, cleaned);
                // Worked example: "Gold ×1500" becomes translate("Gold"), then " ×", then
                // formatThousands("1500"). A non-matching input such as "Gold" is returned trimmed
                // and without translation.
                return jMatch == null ? app.text.StringUtils.trim(raw).toString()
                        : StringUtils.concat(
                        LanguageRegistry.translate(AchievementFormatter2.getGroupValue(jMatch, "n")),
                        " \u00d7",
                        AchievementFormatter2.formatThousands(AchievementFormatter2.getGroupValue(jMatch, "k")));
            }
            // Groups 1 to 4 fill {0} to {3} as captured, so the match needs four groups.
            case 17: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0420\u043e\u0441\u0442: \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u043a {0} \u043d\u0430 KvK \u2014 \u043a\u043b\u0435\u0442\u043a\u0430 {1},{2}, \u0441\u0435\u0439\u0447\u0430\u0441 \u0434\u043e \u043d\u0435\u0451 {3} \u043a\u043b\u0435\u0442\u043e\u043a", (String) ((MatchGroups) m.getGroupValues()).get(1), (String) ((MatchGroups) m.getGroupValues()).get(2), (String) ((MatchGroups) m.getGroupValues()).get(3), (String) ((MatchGroups) m.getGroupValues()).get(4));
            }
            // Only group 1 is read, for {0}.
            case 18: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0420\u043e\u0441\u0442: \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u043a {0} \u043d\u0430 KvK \u2014 \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0439 \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u043d\u0435 \u043f\u0440\u043e\u0448\u0451\u043b, \u043b\u0435\u0447\u0443 \u00ab\u041f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u044b\u043c \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u043e\u043c\u00bb", (String) ((MatchGroups) m.getGroupValues()).get(1));
            }
            // Same input shape as kind 18, group 1 into {0}, with a different fixed template.
            case 19: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0420\u043e\u0441\u0442: \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u043a {0} \u043d\u0430 KvK \u2014 \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0439 \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u043d\u0435 \u043f\u0440\u043e\u0448\u0451\u043b, \u043b\u0435\u0447\u0443 \u00ab\u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u043e\u043c \u0410\u043b\u044c\u044f\u043d\u0441\u0430\u00bb", (String) ((MatchGroups) m.getGroupValues()).get(1));
            }
            // Groups 1 and 2 fill {0} and {1} as captured.
            case 20: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0420\u043e\u0441\u0442: \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u043a {0} \u043d\u0430 KvK \u043f\u043e\u0432\u0442\u043e\u0440\u044e \u0447\u0435\u0440\u0435\u0437 {1} \u043c\u0438\u043d", (String) ((MatchGroups) m.getGroupValues()).get(1), (String) ((MatchGroups) m.getGroupValues()).get(2));
            }
            // Same shape as kind 20, with a different template.
            case 21: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0420\u043e\u0441\u0442: \u043f\u0435\u0440\u0435\u043b\u0435\u0442\u0435\u043b \u043a {0} \u043d\u0430 KvK, \u0434\u043e \u043d\u0435\u0433\u043e {1} \u043a\u043b\u0435\u0442\u043e\u043a", (String) ((MatchGroups) m.getGroupValues()).get(1), (String) ((MatchGroups) m.getGroupValues()).get(2));
            }
            // Group 1 is the target for {0}, and group 2 is a reason for {1}. The reason is
            // translated only when it equals one of six exact known texts; any other reason,
            // including one that differs only in spacing or punctuation, is inserted untranslated.
            case 22: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                String target = (String) ((MatchGroups) m.getGroupValues()).get(1);
                String reason = (String) ((MatchGroups) m.getGroupValues()).get(2);
                // Each known case translates the very literal it matched. Adding a reason
                // therefore means adding a case whose label and translate argument are the same
                // text. Java compares String case labels with equals, so a null reason would throw
                // NullPointerException here.
                switch (reason) {
                    case "\u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0439 \u043a\u043b\u0435\u0442\u043a\u0438 \u0440\u044f\u0434\u043e\u043c \u043d\u0435 \u043d\u0430\u0448\u043b\u043e\u0441\u044c":
                        reason = LanguageRegistry.translate("\u0441\u0432\u043e\u0431\u043e\u0434\u043d\u043e\u0439 \u043a\u043b\u0435\u0442\u043a\u0438 \u0440\u044f\u0434\u043e\u043c \u043d\u0435 \u043d\u0430\u0448\u043b\u043e\u0441\u044c");
                        break;
                    case "\u0437\u0435\u043c\u043b\u044f \u0443 \u043b\u0438\u0434\u0435\u0440\u0430 \u0437\u0430\u043a\u0440\u044b\u0442\u0430 (7507)":
                        reason = LanguageRegistry.translate("\u0437\u0435\u043c\u043b\u044f \u0443 \u043b\u0438\u0434\u0435\u0440\u0430 \u0437\u0430\u043a\u0440\u044b\u0442\u0430 (7507)");
                        break;
                    case "\u0437\u0435\u043c\u043b\u044f \u0443 \u043b\u0438\u0434\u0435\u0440\u0430 \u043f\u043e\u0434 \u0437\u0430\u0449\u0438\u0442\u043e\u0439 (7514)":
                        reason = LanguageRegistry.translate("\u0437\u0435\u043c\u043b\u044f \u0443 \u043b\u0438\u0434\u0435\u0440\u0430 \u043f\u043e\u0434 \u0437\u0430\u0449\u0438\u0442\u043e\u0439 (7514)");
                        break;
                    case "\u043e\u0442\u0440\u044f\u0434\u044b \u043d\u0435 \u0432\u0435\u0440\u043d\u0443\u043b\u0438\u0441\u044c \u0432 \u0437\u0430\u043c\u043e\u043a":
                        reason = LanguageRegistry.translate("\u043e\u0442\u0440\u044f\u0434\u044b \u043d\u0435 \u0432\u0435\u0440\u043d\u0443\u043b\u0438\u0441\u044c \u0432 \u0437\u0430\u043c\u043e\u043a");
                        break;
                    case "\u043f\u0435\u0440\u0435\u0445\u043e\u0434 \u043d\u0430 KvK \u043d\u0435 \u0443\u0434\u0430\u043b\u0441\u044f":
                        reason = LanguageRegistry.translate("\u043f\u0435\u0440\u0435\u0445\u043e\u0434 \u043d\u0430 KvK \u043d\u0435 \u0443\u0434\u0430\u043b\u0441\u044f");
                        break;
                    case "\u0443 \u043b\u0438\u0434\u0435\u0440\u0430 \u0441\u0432\u043e\u044f \u0437\u0435\u043c\u043b\u044f \u2014 \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0439 \u043f\u0435\u0440\u0435\u043b\u0451\u0442 KvK \u0442\u0443\u0434\u0430 \u043d\u0435 \u043f\u0443\u0441\u043a\u0430\u0435\u0442 (5002), \u0430 \u00ab\u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0430 \u0410\u043b\u044c\u044f\u043d\u0441\u0430\u00bb \u0438 \u00ab\u041f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u043e\u0433\u043e \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0430\u00bb \u043d\u0435\u0442":
                        reason = LanguageRegistry.translate("\u0443 \u043b\u0438\u0434\u0435\u0440\u0430 \u0441\u0432\u043e\u044f \u0437\u0435\u043c\u043b\u044f \u2014 \u0431\u0435\u0441\u043f\u043b\u0430\u0442\u043d\u044b\u0439 \u043f\u0435\u0440\u0435\u043b\u0451\u0442 KvK \u0442\u0443\u0434\u0430 \u043d\u0435 \u043f\u0443\u0441\u043a\u0430\u0435\u0442 (5002), \u0430 \u00ab\u0422\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0430 \u0410\u043b\u044c\u044f\u043d\u0441\u0430\u00bb \u0438 \u00ab\u041f\u0440\u043e\u0434\u0432\u0438\u043d\u0443\u0442\u043e\u0433\u043e \u0442\u0435\u043b\u0435\u043f\u043e\u0440\u0442\u0430\u00bb \u043d\u0435\u0442");
                        break;
                    case "\u0432\u0445\u043e\u0434 \u0432 \u0437\u043e\u043d\u0443 \u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e\u0441\u0442\u0438 \u0443 \u043b\u0438\u0434\u0435\u0440\u0430 \u043f\u043e\u043a\u0430 \u0437\u0430\u043a\u0440\u044b\u0442 (7515)":
                        reason = LanguageRegistry.translate("\u0432\u0445\u043e\u0434 \u0432 \u0437\u043e\u043d\u0443 \u0431\u0435\u0437\u043e\u043f\u0430\u0441\u043d\u043e\u0441\u0442\u0438 \u0443 \u043b\u0438\u0434\u0435\u0440\u0430 \u043f\u043e\u043a\u0430 \u0437\u0430\u043a\u0440\u044b\u0442 (7515)");
                        break;
                }
                // At this point reason is either the translated known text or the raw captured
                // one, and format inserts it into {1} as is.
                return LanguageRegistry.format("\u0420\u043e\u0441\u0442: \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u043a {0} \u043d\u0430 KvK \u043d\u0435 \u0443\u0434\u0430\u043b\u0441\u044f \u2014 {1}", target, reason);
            }
            // Kinds 23 to 26 and 28 ignore the match beyond its null check, and each returns one
            // translated fixed text.
            case 23: {
                Intrinsics.checkNotNullParameter((RegexMatch) value, "it");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0420\u043e\u0441\u0442: \u0437\u0430\u043c\u043e\u043a \u043d\u0430 KvK \u2014 \u0434\u043e\u043c\u0430\u0448\u043d\u0438\u0435 \u043c\u043e\u043d\u0441\u0442\u0440\u044b \u0438 \u0442\u0438\u0442\u0430\u043d\u044b \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u044b; \u0448\u0430\u0445\u0442\u044b KvK, \u0440\u0430\u043b\u043b\u0438, \u043d\u0430\u0433\u0440\u0430\u0434\u044b \u0441\u0435\u0437\u043e\u043d\u0430");
            }
            case 24: {
                Intrinsics.checkNotNullParameter((RegexMatch) value, "it");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0420\u043e\u0441\u0442: \u0437\u0430\u043c\u043e\u043a \u043d\u0430 KvK \u2014 \u0434\u043e\u043c\u0430\u0448\u043d\u0438\u0435 \u043c\u043e\u043d\u0441\u0442\u0440\u044b, \u0442\u0438\u0442\u0430\u043d\u044b \u0438 \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u043a R5 \u0432\u044b\u043a\u043b\u044e\u0447\u0435\u043d\u044b; \u0448\u0430\u0445\u0442\u044b KvK, \u0440\u0430\u043b\u043b\u0438, \u043d\u0430\u0433\u0440\u0430\u0434\u044b \u0441\u0435\u0437\u043e\u043d\u0430");
            }
            case 25: {
                Intrinsics.checkNotNullParameter((RegexMatch) value, "it");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0420\u043e\u0441\u0442: \u0437\u0430\u043c\u043e\u043a \u0434\u043e\u043c\u0430 \u2014 \u043e\u0431\u044b\u0447\u043d\u044b\u0439 \u0440\u043e\u0441\u0442");
            }
            case 26: {
                Intrinsics.checkNotNullParameter((RegexMatch) value, "it");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0420\u043e\u0441\u0442: \u0437\u0430\u043c\u043e\u043a \u043d\u0430 KvK \u2014 \u043f\u0435\u0440\u0435\u043b\u0451\u0442 \u043a R5 \u043d\u0435 \u0434\u0435\u043b\u0430\u0435\u043c");
            }
            // Placeholder {0} comes from GameMessages.getDefaultLabel, not from the match. Group 1
            // fills {1} as captured, and groups 2 and 3 go through
            // GameMessages.localizeNumericName into {2} and {3}.
            case 27: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                GameMessages gm = GameMessages.INSTANCE;
                return LanguageRegistry.format("\u0420\u043e\u0441\u0442: {0} \u0443\u0440. {1} \u2014 \u0432 \u043e\u0434\u0438\u043d\u043e\u0447\u043a\u0443 \u043d\u0435 \u043f\u0440\u043e\u0431\u0438\u0442\u044c (\u043e\u0442\u0440\u044f\u0434 {2} \u043f\u0440\u043e\u0442\u0438\u0432 {3}), \u0434\u0430\u043b\u044c\u0448\u0435 \u2014 \u0433\u0440\u0443\u043f\u043f\u043e\u0432\u044b\u0435 \u0430\u0442\u0430\u043a\u0438 \u0441 \u043e\u0441\u043d\u043e\u0432\u043e\u0439", GameMessages.getDefaultLabel(), (String) ((MatchGroups) m.getGroupValues()).get(1), GameMessages.localizeNumericName((String) ((MatchGroups) m.getGroupValues()).get(2)), GameMessages.localizeNumericName((String) ((MatchGroups) m.getGroupValues()).get(3)));
            }
            case 28: {
                Intrinsics.checkNotNullParameter((RegexMatch) value, "it");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("\u0420\u043e\u0441\u0442: \u043b\u0438\u0434\u0435\u0440 \u0433\u0440\u0443\u043f\u043f \u2014 R5 \u0430\u043b\u044c\u044f\u043d\u0441\u0430: \u0432\u0441\u0442\u0443\u043f\u0430\u044e \u0432\u043e \u0432\u0441\u0435 \u0433\u0440\u0443\u043f\u043f\u043e\u0432\u044b\u0435 \u0430\u0442\u0430\u043a\u0438 \u0430\u043b\u044c\u044f\u043d\u0441\u0430, \u0441\u043d\u0430\u0447\u0430\u043b\u0430 \u0432 \u0430\u0442\u0430\u043a\u0438 R5");
            }
            // Reached for every kind outside 0 to 28; groups 1 and 2 fill {0} and {1} as captured.
            default: {
                RegexMatch m = (RegexMatch) value;
                Intrinsics.checkNotNullParameter(m, "m");
                List languageList = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("\u0420\u043e\u0441\u0442: \u0432\u0445\u043e\u0434 \u043e\u0442\u043c\u0435\u0447\u0435\u043d \u2014 {0}, \u0444\u043e\u043d\u0434 \u0432\u0445\u043e\u0434\u0430 \u2014 {1} \u0434\u043d.", (String) ((MatchGroups) m.getGroupValues()).get(1), (String) ((MatchGroups) m.getGroupValues()).get(2));
            }
        }
    }
}
