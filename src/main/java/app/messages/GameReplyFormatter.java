/*
 * Formats replies about group composition and related values for display. findReply trims the text
 * and returns the result of the first lazily built GroupCompositionHandler whose pattern matches,
 * or null. The other helpers shorten large numbers, label an NPC with its level, and render result
 * codes.
 */
package app.messages;

import app.brush.BrushFactory;
import kotlin.Lazy;
import app.farm.AppUtils;
import app.farm.RallyUtils;
import app.regex.RegexUtils;
import app.resources.LanguageRegistry;
import app.text.MatchGroup;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.util.MatchGroups;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.RoundingMode;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class GameReplyFormatter {
    public static final Lazy handlers;

    static {
        handlers = AppUtils.createLazyState(new PatternCatalog(6));
    }

    /**
     * Returns an empty string rather than null for a missing group.
     */
    public static String getMatchValue(RegexMatch regexMatch, String str) {
        MatchGroup group = RegexUtils.getNamedGroup(regexMatch.groups, str);
        String str2 = group != null ? group.value : null;
        return str2 == null ? "" : str2;
    }

    public static final String findReply(String str) {
        String text = StringUtils.trim(str).toString();
        // Blank input skips the handler list entirely.
        if (text.length() == 0) {
            return null;
        }
        List<GroupCompositionHandler> collection = (List<GroupCompositionHandler>) GameReplyFormatter.handlers.getValue();
        for (GroupCompositionHandler entry : collection) {
            RegexMatch match = entry.pattern.find(text, 0);
            if (match == null) {
                continue;
            }
            return (String) entry.handler.invoke(match);
        }
        return null;
    }

    /**
     * Returns the original, untrimmed string for non-numbers and for values below 1000, negatives
     * included. Example: 1234567 divides twice to 1.234567 at index 1, rounds to one decimal as
     * 1.2 and yields "1.2 млн". Values of 100 or more in their unit keep no decimals.
     */
    public static final String abbreviateNumber(String str) {
        String formattedValue = str;
        Long integerValue = StringsKt.toLongOrNull(StringUtils.trim(str).toString());
        if (integerValue != null) {
            long l = integerValue;
            if (l < 1000) {
                return str;
            }
            List<String> unitNames = CollectionsKt.listOf(new String[]{LanguageRegistry.translate("тыс."), LanguageRegistry.translate("млн"), LanguageRegistry.translate("млрд"), LanguageRegistry.translate("трлн")});
            BigDecimal scaledValue = new BigDecimal(l);
            int index = -1;
            // divide by 1000 until the value is below 1000 or the largest unit is reached
            while (scaledValue.compareTo(BigDecimal.valueOf(1000)) >= 0 && index < unitNames.size() - 1) {
                // Dividing by 1000 always gives an exact decimal, so BigDecimal.divide cannot
                // throw here. Past the trillions unit the loop stops, so the largest longs show
                // millions of trillions.
                scaledValue = scaledValue.divide(BigDecimal.valueOf(1000));
                index++;
            }
            BigDecimal rounded = scaledValue.setScale(scaledValue.compareTo(BigDecimal.valueOf(100)) >= 0 ? 0 : 1, RoundingMode.HALF_UP);
            // rounding can reach 1000, which moves the value up to the next unit
            if (rounded.compareTo(BigDecimal.valueOf(1000)) >= 0 && index < unitNames.size() - 1) {
                scaledValue = scaledValue.divide(BigDecimal.valueOf(1000));
                index++;
                rounded = scaledValue.setScale(1, RoundingMode.HALF_UP);
            }
            String rnd = (rounded.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : rounded.stripTrailingZeros()).toPlainString();
            formattedValue = rnd + ' ' + unitNames.get(index);
        }
        return formattedValue;
    }

    public static final String formatNpcLevel(RegexMatch regexMatch) {
        Long numericId = StringsKt.toLongOrNull(getMatchValue(regexMatch, "npc"));
        // A missing or non-numeric npc group falls back to id 0 before labeling.
        long id = numericId != null ? numericId.longValue() : 0L;
        String resolvedName = RallyUtils.idLabel(id);
        String level = getMatchValue(regexMatch, "lv");
        if (level.length() > 0) {
            resolvedName = LanguageRegistry.format("{0}, ур. {1}", resolvedName, level);
        }
        return resolvedName;
    }

    public static final String describeCode(String str) {
        String value = StringUtils.trim(str).toString();
        // Flag 2 is Pattern.CASE_INSENSITIVE, passed through BrushFactory.ensureUnicodeCase. The
        // pattern must cover the whole trimmed text, e.g. "код -7" gives the formatted "код -7".
        Pattern pattern = Pattern.compile("^код\\s+(-?\\d+)$", BrushFactory.ensureUnicodeCase(2));
        Matcher matcher = pattern.matcher(value);
        RegexMatch matchResult = RegexUtils.findMatch(matcher, 0, value);
        if (matchResult != null) {
            return LanguageRegistry.format("код {0}", ((MatchGroups) matchResult.getGroupValues()).get(1));
        }
        String responseText = value;
        String noResponse = "нет ответа";
        // Only the exact text "нет ответа" is translated; anything else comes back trimmed but
        // otherwise as is.
        if (responseText.equals(noResponse)) {
            responseText = LanguageRegistry.translate(noResponse);
        }
        return responseText;
    }
}
