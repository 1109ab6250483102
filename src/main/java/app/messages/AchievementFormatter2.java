/*
 * Turns regex matches of alliance duel reward lines into readable text, and routes free text to
 * the first matching PrefixedHandler from a lazily built list. describeAchievement reads named
 * groups through getGroupValue and formats the day points with formatThousands. findReward trims
 * the text and narrows it at its first colon before it tries the handlers in order.
 */
package app.messages;

import app.autopilot.ContentSupplier;
import kotlin.Lazy;
import app.farm.AppUtils;
import app.regex.RegexUtils;
import app.resources.LanguageRegistry;
import app.text.MatchGroup;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.util.CollectionUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.text.StringsKt;

public abstract class AchievementFormatter2 {
    /**
     * Handler list built on first access; findReward casts it to a list of PrefixedHandler and
     * relies on its order, because the first pattern that matches decides the result.
     */
    public static final Lazy handlers = AppUtils.createLazyState(new ContentSupplier(23));

    /**
     * z picks the plural wording, and groups d, r and s fill the message. A non-empty w group
     * appends a sentence listing the received items.
     */
    public static final String describeAchievement(RegexMatch regexMatch, boolean z) {
        String matchString = getGroupValue(regexMatch, "d");
        String matchString2 = getGroupValue(regexMatch, "r");
        String matchString3 = getGroupValue(regexMatch, "s");

        String formattedDay = AchievementFormatter2.formatThousands(matchString3);

        String result;
        if (z) {
            String format = "Дуэль альянсов, день {0}: забраны награды за ранги прогресса {1} (очков дня: {2})";
            result = LanguageRegistry.format(format, matchString, matchString2, formattedDay);
        } else {
            String format = "Дуэль альянсов, день {0}: забрана награда за ранг прогресса {1} (очков дня: {2})";
            result = LanguageRegistry.format(format, matchString, matchString2, formattedDay);
        }
        MatchGroup rewards = RegexUtils.getNamedGroup(regexMatch.groups, "w");
        String str = rewards != null ? rewards.value : null;
        if (str != null && str.length() != 0) {
            // Example: w = "gold, , gems" splits into three parts, the blank middle one is
            // dropped, and the appended tail is the two remaining entries joined by ", ".
            Iterable parts = StringUtils.split(str, new String[]{", "}, 0, 6);
            ArrayList list = new ArrayList<>();
            for (Object item : parts) {
                if (!StringUtils.isBlank((String) item)) {
                    list.add(item);
                }
            }
            result = app.strings.StringUtils.concat(result, ". ",
                    LanguageRegistry.format("Получено: {0}",
                            CollectionUtils.joinToString(list, ", ", null, null, new MessageLambdas(16), 30)));
        }
        return result;
    }

    /**
     * Missing or unmatched groups yield an empty string, so callers never receive null.
     */
    public static final String getGroupValue(RegexMatch regexMatch, String str) {
        MatchGroup namedGroup = RegexUtils.getNamedGroup(regexMatch.groups, str);
        String str2 = namedGroup != null ? namedGroup.value : null;
        return str2 == null ? "" : str2;
    }

    public static final String findReward(String text) {
        String s = StringUtils.trim(text).toString();
        int indexColon = StringUtils.indexOf(s, ':', 0, false, 6);
        // Without a colon, the whole trimmed text is matched against the handlers.
        if (indexColon >= 0) {
            s = app.strings.StringUtils.substringFrom(indexColon, 1, s, "substring(...)");
        }
        List<PrefixedHandler> handlers = (List<PrefixedHandler>) AchievementFormatter2.handlers.getValue();
        for (PrefixedHandler rrr : handlers) {
            RegexMatch match = rrr.pattern.find(s, 0);
            if (match != null) {
                return (String) rrr.handler.invoke(match);
            }
        }
        return null;
    }

    /**
     * Returns the input unchanged when it is not a whole number. Otherwise the absolute value's
     * digits are grouped by three from the right and the sign is put back, e.g. "-1234567" becomes
     * "-1 234 567" with non-breaking spaces.
     */
    public static final String formatThousands(String str) {
        Long parsed = StringsKt.toLongOrNull(str);
        if (parsed != null) {
            long val = parsed;
            String digits = String.valueOf(Math.abs(val));
            StringBuilder formatted = new StringBuilder();
            int len = digits.length();
            for (int i = 0; i < len; i++) {
                char c = digits.charAt(i);
                // non-breaking space between groups of three digits
                if (i > 0 && (digits.length() - i) % 3 == 0) {
                    formatted.append('\u00a0');
                }
                formatted.append(c);
            }
            String sign = (val < 0L ? "-" : "");
            str = sign + formatted;
        }
        return str;
    }
}
