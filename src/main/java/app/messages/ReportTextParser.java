/*
 * Parses lines beginning "технологии альянса:" by running a lazily built list of PatternRule
 * entries over the trimmed text. Helpers sit alongside it: formatCode for numeric codes described
 * by GameDataParser.errorMessage, fieldValue for named groups, and readNumbered for optionally
 * numbered names.
 */
package app.messages;

import app.farm.AppUtils;
import kotlin.Lazy;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.RegexMatch;
import app.text.StringUtils;
import app.union.GameDataParser;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class ReportTextParser {
    public static final Lazy entries =
            AppUtils.createLazyState(new PatternCatalog(9));

    /**
     * Works like CodeMessageParser.formatCode but takes descriptions from GameDataParser; raw that
     * does not parse is looked up as 0 and still printed as given.
     */
    public static String formatCode(String raw) {
        Integer numVal = StringsKt.toIntOrNull(raw);
        String description = GameDataParser.errorMessage(numVal != null ? numVal.intValue() : 0);
        if (description.length() > 0) {
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("код {0} — {1}", raw, description);
        }
        List list2 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.format("код {0}", raw);
    }

    public static String fieldValue(RegexMatch match, String name) {
        d2.d namedGroup = app.kvk3.AppUtils.getNamedGroup(match.groups, name);
        String value = namedGroup != null ? namedGroup.value : null;
        return value == null ? "" : value;
    }

    /**
     * A missing, non-numeric, zero or negative "g" leaves n as it is; e.g. g "3" and n "X" give
     * GameDataParser.groupName("X", 3).
     */
    public static String readNumbered(RegexMatch match) {
        Integer numVal = StringsKt.toIntOrNull(fieldValue(match, "g"));
        int outerR = numVal != null ? numVal.intValue() : 0;
        String n = fieldValue(match, "n");
        return outerR > 0 ? GameDataParser.groupName(n, outerR) : n;
    }

    public static String findAllianceTech(String text) {
        String clean = StringUtils.trim(text).toString();
        String normalizeToken = clean.toLowerCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(normalizeToken, "toLowerCase(...)");
        // The prefix test runs on lower-cased text, but the rules match the trimmed original. Both
        // an unrelated prefix and a recognised text that matches no rule return null.
        if (!NumberParser2.startsWith(normalizeToken, "технологии альянса:", false)) {
            return null;
        }
        Iterator it = ((Iterable) entries.getValue()).iterator();
        while (it.hasNext()) {
            PatternRule rule = (PatternRule) it.next();
            RegexMatch match = rule.pattern.find(clean, 0);
            if (match != null) {
                return (String) rule.handler.h(match);
            }
        }
        return null;
    }
}
