/*
 * Turns fixed Russian status texts from game, shop and growth reports into text for the current
 * interface language, and formats numbers for display. Each localizer matches the exact input
 * string, or a code-carrying regex, and hands the Russian key to LanguageRegistry.translate or
 * LanguageRegistry.format. The location localizer falls back to a generic name, while the others
 * return unmatched input unchanged. formatCompactNumber builds on formatDecimal and formatGrouped.
 * parseGrowth checks a growth line against the rule list held in the lazy rules field, and
 * createRule builds the PatternEntry2 type those entries use.
 */
package app.messages;

import app.autopilot.ContentSupplier;
import app.collections.MatchGroups;
import app.farm.AppUtils;
import app.farm.FarmJsonParser;
import app.farm.FarmRules;
import app.farm.ReferenceData;
import app.farm.SquadParser;
import app.functional.Function1;
import kotlin.Lazy;
import app.regex.MatchFinder;
import app.resources.LanguageRegistry;
import app.strings.Strings;
import app.text.NumberParser2;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.math.RoundingMode;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.json.JSONArray;

public final class GameMessages {

    public static final GameMessages INSTANCE = new GameMessages();

    /**
     * Rule list read by parseGrowth, built by AppUtils.createLazyState from a ContentSupplier on
     * first getValue(). Entries are tried in list order, so an earlier pattern wins over a later
     * one that also matches.
     */
    public static final Lazy rules = AppUtils.createLazyState(new ContentSupplier(24));
    /**
     * Matches a whole shop message such as "отказ игры (код -7)". Group 1 captures the optionally
     * negative code, "-7" here, for localizeShopMessage.
     */
    public static final RegexPattern refusalPattern = new RegexPattern("^отказ игры \\(код (-?\\d+)\\)$");

    // Reads an int leniently: out-of-range numbers, missing or unparsable values give 0.
    public static int readInt(int index, JSONArray array) {
        int n = 0;
        if (array == null || index >= array.length() || array.isNull(index)) {
            return 0;
        }
        Object v = array.opt(index);
        if (v instanceof Integer) {
            return ((Integer) v).intValue();
        }
        if (v instanceof Long) {
            long lv = ((Long) v).longValue();
            // Values outside the int range give 0 instead of a wrapped cast. For example,
            // 3000000000L returns 0, not a negative int.
            return (-2147483648L > lv || lv > 2147483647L) ? 0 : (int) ((Number) v).longValue();
        }
        if (v instanceof Number) {
            // Math.rint rounds halves to the even neighbour, so 2.5 gives 2 and 3.5 gives 4. NaN
            // fails both range tests and the cast turns it into 0, while infinities fail the range
            // test and also give 0.
            double d = Math.rint(((Number) v).doubleValue());
            return (-2.147483648E9d > d || d > 2.147483647E9d) ? 0 : (int) d;
        }
        if (v instanceof Boolean) {
            if (((Boolean) v).booleanValue()) {
                return 1;
            }
            return 0;
        }
        // Any other type is read through its trimmed text. " 12 " gives 12, while "12.5" or
        // "3000000000" make toIntOrNull return null, leaving n at 0.
        String s = StringUtils.trim(v.toString()).toString();
        Integer parsed = StringsKt.toIntOrNull(s);
        if (parsed != null) {
            n = parsed;
        }
        return n;
    }

    public static String formatDecimal(double value, int decimals) {
        // The first rounding to 15 significant digits removes binary noise before the HALF_UP
        // scale is applied. For 1.005, stored as 1.00499999…, it gives 1.00500000000000, which
        // then scales to 1.01 instead of 1.00. The value must be finite, because new
        // BigDecimal(double) throws NumberFormatException for NaN or infinity.
        BigDecimal bigDecimal = new BigDecimal(value).round(new MathContext(15, RoundingMode.HALF_EVEN)).setScale(decimals, RoundingMode.HALF_UP);
        // Zero is rebuilt as a plain scale-0 value so it prints as "0" and not "0.00". Other
        // values drop trailing zeros, so 2.50 prints as "2.5" and 3.00 as "3".
        BigDecimal scaled = bigDecimal.signum() == 0 ? new BigDecimal(BigInteger.ZERO, 0) : bigDecimal.stripTrailingZeros();
        String string = scaled.toPlainString();
        Intrinsics.checkNotNullExpressionValue(string, "toPlainString(...)");
        return string;
    }

    public static String getDefaultLabel() {
        int n = SquadParser.defaultMode;
        FarmJsonParser farmJsonParser = ReferenceData.resolver;
        // The label comes from SquadParser.localizedNameDefault applied to the shared
        // ReferenceData.instance.
        return SquadParser.localizedNameDefault(ReferenceData.instance);
    }

    public static String localizeReason(String why) {
        String reason = why;
        Intrinsics.checkNotNullParameter(reason, "why");
        // The pattern is compiled on every call. The ^ and $ anchors, with the search starting at
        // index 0, mean only a whole reason like "игра не пустила основу (код 12)" matches,
        // passing "12" as placeholder {0}.
        Pattern compile = Pattern.compile("^игра не пустила основу \\(код (-?\\d+)\\)$");
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Matcher matcher = compile.matcher(reason);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        RegexMatch findMatchFrom = MatchFinder.findMatchFrom(matcher, 0, reason);
        if (findMatchFrom != null) {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("игра не пустила основу (код {0})", ((MatchGroups) findMatchFrom.getGroupValues()).get(1));
        }
        // String switch uses exact, case-sensitive equals, so a reason with extra spaces or
        // different wording skips every case and is returned untranslated.
        switch (reason) {
            case "у основы не включено «Ручное вступление»": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("у основы не включено «Ручное вступление»");
                break;
            }
            case "мощь свободных отрядов основы ниже порога группы": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("мощь свободных отрядов основы ниже порога группы");
                break;
            }
            case "свободных отмеченных отрядов у основы нет": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("свободных отмеченных отрядов у основы нет");
                break;
            }
            case "свободных отрядов у основы нет": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("свободных отрядов у основы нет");
                break;
            }
            case "основа сейчас занята, не дождались связи": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("основа сейчас занята, не дождались связи");
                break;
            }
            case "основа вышла из группы": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("основа вышла из группы");
                break;
            }
            case "основа занята боем или задачей": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("основа занята боем или задачей");
                break;
            }
            case "группа не появилась в списке групп": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("группа не появилась в списке групп");
                break;
            }
            case "замок основы не на карте KvK": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("замок основы не на карте KvK");
                break;
            }
            case "основа не в альянсе фермы": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("основа не в альянсе фермы");
                break;
            }
            case "основ лицензии нет в сети": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("основ лицензии нет в сети");
                break;
            }
            case "игра не ответила": {
                List languages = LanguageRegistry.LANGUAGES;
                reason = LanguageRegistry.translate("игра не ответила");
                break;
            }
        }
        return reason;
    }

    // Returns null for lines that are not growth lines and "" for debug growth lines.
    public static String parseGrowth(String input) {
        // Only a zero-length string returns null here. A whitespace-only line is trimmed to ""
        // below and then fails the "рост:" prefix test, so it also yields null.
        if (input.length() == 0) {
            return null;
        }
        String text = StringUtils.trim(input).toString();
        if (NumberParser2.startsWith(text, "рост[debug]", false)) {
            return "";
        }
        if (!NumberParser2.startsWith(text, "рост:", false)) {
            return null;
        }
        // Offset 5 is the length of the "рост:" prefix checked just above, so the substring is
        // everything after the colon, trimmed next.
        String substring = text.substring(5);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        String trim = StringUtils.trim(substring).toString();
        for (PatternEntry2 rule : (List<PatternEntry2>) rules.getValue()) {
            RegexMatch match = rule.pattern.match(trim, 0);
            // The first rule whose pattern matches produces the result through its handler. Later
            // rules are not consulted.
            if (match != null) {
                return (String) rule.handler.invoke(match);
            }
        }
        List languages = LanguageRegistry.LANGUAGES;
        // With no matching rule, the text after the prefix is kept verbatim behind a translated
        // "Рост: " label. For example, "рост: abc" becomes that label followed by "abc".
        return Strings.concat(LanguageRegistry.translate("Рост: "), trim);
    }

    public static String formatGrouped(long value) {
        // Locale.ROOT fixes the grouping separator to a comma whatever the device locale is, so
        // the replacement below always finds it. For example, 1234567 first becomes "1,234,567".
        String format = String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[]{Long.valueOf(value)}, 1));
        // Commas become no-break spaces, so "1,234,567" displays as "1 234 567" and cannot wrap
        // mid-number. Negative values keep their minus sign, as in "-1 234".
        return NumberParser2.replace(format, ",", "\u00a0");
    }

    public static String localizeNumericName(String name) {
        // The trimmed name is parsed as a long. A name that is not an integer, or is too large for
        // a long, skips the formatter.
        Number parseNumberOrNull = StringsKt.toLongOrNull(StringUtils.trim(name).toString());
        if (parseNumberOrNull != null) {
            long longValue = parseNumberOrNull.longValue();
            List list = FarmRules.allIds;
            String formatShortNumber = FarmRules.formatShortNumber(longValue);
            if (formatShortNumber != null) {
                return formatShortNumber;
            }
        }
        // When parsing fails or FarmRules.formatShortNumber returns null, the original untrimmed
        // name is returned. For example, "  42 " stays "  42 ".
        return name;
    }

    public static PatternEntry2 createRule(String pattern, Function1 newValue) {
        // Pairs a freshly compiled RegexPattern with a handler, giving the PatternEntry2 shape
        // that parseGrowth iterates over.
        return new PatternEntry2(new RegexPattern(pattern), newValue);
    }

    public static String localizeLocation(String location) {
        // The switch runs on the result of Strings.normalizeLanguage, not on the raw argument.
        switch (Strings.normalizeLanguage(location, "ru", location)) {
            case "Таверна иноплеменников": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Таверна иноплеменников");
            }
            case "Лавовая шахта": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Лавовая шахта");
            }
            case "Хижина ведьмы": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Хижина ведьмы");
            }
            case "Руины древнего замка": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Руины древнего замка");
            }
            case "Гнездо дикого дракона": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Гнездо дикого дракона");
            }
            default: {
                // Any unrecognised location maps to the translated generic "тайный мир", so this
                // method never returns its input unchanged.
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("тайный мир");
            }
        }
    }

    public static String localizeShopMessage(String message) {
        // matchEntire requires the whole message to match the refusal pattern. The captured code
        // becomes {0} in the translated template.
        RegexMatch refusal = refusalPattern.matchEntire(message);
        if (refusal != null) {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("отказ игры (код {0})", ((MatchGroups) refusal.getGroupValues()).get(1));
        }
        switch (message) {
            case "не хватает самоцветов": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("не хватает самоцветов");
            }
            case "не хватает серебра": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("не хватает серебра");
            }
            case "лимит покупок исчерпан": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("лимит покупок исчерпан");
            }
            case "магазин не ответил": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("магазин не ответил");
            }
            case "телепортов в продаже нет": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("телепортов в продаже нет");
            }
            // Unlike localizeLocation, unknown shop messages pass through unchanged.
            default:
                return message;
        }
    }

    public static String formatCompactNumber(long value) {
        String number;
        String suffix;
        // Magnitude and sign are handled separately, so each suffixed branch formats a positive
        // number and prefixes "-" afterwards. Converting to double keeps Long.MIN_VALUE positive
        // here.
        double abs = Math.abs((double) value);
        String sign = value < 0 ? "-" : "";
        if (abs >= 1.0E12d) {
            // Two decimals with trailing zeros dropped. For example, 1500000000000 gives "1.5"
            // plus the translated trillion suffix.
            number = formatDecimal(abs / 1.0E12d, 2);
            List languages = LanguageRegistry.LANGUAGES;
            suffix = LanguageRegistry.translate(" трлн");
        } else if (abs >= 1.0E9d) {
            number = formatDecimal(abs / 1.0E9d, 2);
            List languages = LanguageRegistry.LANGUAGES;
            suffix = LanguageRegistry.translate(" млрд");
        } else if (abs >= 1000000.0d) {
            // For example, 1234567 gives 1.234567, which is formatted as "1.23" with the
            // translated million suffix. 999999 never reaches here because it is below 1e6.
            number = formatDecimal(abs / 1000000.0d, 2);
            List languages = LanguageRegistry.LANGUAGES;
            suffix = LanguageRegistry.translate(" млн");
        } else {
            if (abs >= 10000.0d) {
                // Values from 10000 to 999999 get one decimal in thousands. For example, 15000
                // gives "15" and -25500 gives "-25.5". At the top, 999999 gives 999.999, which
                // rounds to "1000" with the thousands suffix.
                String formatDecimal = formatDecimal(abs / 1000.0d, 1);
                List languages = LanguageRegistry.LANGUAGES;
                return Strings.concat3(sign, formatDecimal, LanguageRegistry.translate(" тыс."));
            }
            // Below 10000 the full value is shown with grouping. For example, 9999 gives "9 999".
            // Because the original signed value is passed, formatGrouped supplies the minus sign
            // itself.
            return formatGrouped(value);
        }
        return Strings.concat3(sign, number, suffix);
    }

    public static String localizeWolfName(String ru) {
        // A null name is rejected here before the switch, which compares exact strings.
        Intrinsics.checkNotNullParameter(ru, "ru");
        switch (ru) {
            case "Волк·Ночной Странник": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Волк·Ночной Странник");
            }
            case "Волк·Пожиратель костей": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Волк·Пожиратель костей");
            }
            case "Волк·Разведчик": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Волк·Разведчик");
            }
            case "Волк·Охотник": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Волк·Охотник");
            }
            case "Волк·Гончая бездны": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Волк·Гончая бездны");
            }
            case "Волк·Клыки кошмара": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Волк·Клыки кошмара");
            }
            case "Волк·Тёмный Вой": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Волк·Тёмный Вой");
            }
            case "Волк·детёныш": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Волк·детёныш");
            }
            case "Волк·УНИЧТОЖИТЬ мира": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Волк·УНИЧТОЖИТЬ мира");
            }
            // Names that are not known wolf names are returned unchanged.
            default:
                return ru;
        }
    }
}
