/*
 * Converts internal status, fort and rule-driven message strings into localized text through
 * LanguageRegistry. translateStatusMessage and translateFortMessage test fixed patterns in a set
 * order and return their input when nothing matches. translateByRules walks a rule list and lets
 * the first matching rule format the result. Fort locations go from a regex match through
 * getAttribute and localizeBuildingName into formatLocation. The rule list and the full fort
 * pattern are kept in shared static Lazy delegates, and their values are read through getValue.
 */
package app.messages;

import app.autopilot.ContentSupplier;
import app.farm.AppUtils;
import kotlin.Lazy;
import app.resources.LanguageRegistry;
import app.text.MatchGroup;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;

import java.util.List;
import kotlin.text.StringsKt;

/**
 * Логика перевода текстов сообщений.
 */
public abstract class MessageTranslator {
    /**
     * Anchored at both ends, and the greedy first group takes everything before the last
     * space-plus-digits run, so "a b 12" gives groups "a b" and "12".
     */
    public static final RegexPattern numberedNamePattern = new RegexPattern(
            "^(.+) (\\d+)$");

    /**
     * Matches only when the whole string is the fixed prefix plus an integer that may be negative;
     * group 1 holds that integer, for example "-17".
     */
    public static final RegexPattern serverRefusalPattern = new RegexPattern(
            "^\u043e\u0442\u043a\u0430\u0437 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 (-?\\d+)$");

    /**
     * translateFortMessage casts this value to RegexPattern and passes any match to
     * formatLocationMatch, which reads the named groups k, l, x and z from it.
     */
    public static final Lazy lazyFortPattern$delegate = AppUtils.createLazyState(new ContentSupplier(29));

    /**
     * Group 1 is everything after the fixed prefix, and translateFortMessage inserts it unchanged
     * into the player-castle template.
     */
    public static final RegexPattern playerFortPattern = new RegexPattern(
            "^\u0437\u0430\u043c\u043e\u043a \u0438\u0433\u0440\u043e\u043a\u0430 (.+)$");

    /**
     * Group 1 is the text inside the parentheses after KvK; translateFortMessage sends it through
     * localizeBuildingName.
     */
    public static final RegexPattern kvkOutpostPattern = new RegexPattern(
            "^\u043f\u043e\u0441\u0442\u0440\u043e\u0439\u043a\u0430 KvK \\((.+)\\)$");

    /**
     * Group 1 is one of three fixed alternatives, and group 2 is the possibly negative code in the
     * trailing parentheses.
     */
    public static final RegexPattern marchFailurePattern = new RegexPattern(
            "^(\u0432 \u0433\u0440\u0443\u043f\u043f\u0435 \u0443\u0436\u0435 \u043d\u0430\u0448 \u043e\u0442\u0440\u044f\u0434|\u043c\u0435\u0441\u0442 \u043d\u0435\u0442|\u0433\u0440\u0443\u043f\u043f\u0430 \u0443\u0436\u0435 \u0432\u044b\u0448\u043b\u0430 \u0438\u043b\u0438 \u0437\u0430\u043a\u0440\u044b\u0442\u0430) \\((-?\\d+)\\)$");

    /**
     * translateByRules casts this value to a List of MessagePattern and reads each element's
     * pattern and formatter, so list order decides rule priority.
     */
    public static final Lazy lazyTranslationRules$delegate =
            AppUtils.createLazyState(new PatternCatalog(0));

    /**
     * Returns "" both when the named group is absent and when its value is null, so callers never
     * get null; a later toIntOrNull on "" yields null.
     */
    public static String getAttribute(RegexMatch match, String name) {
        MatchGroup group = app.kvk3.AppUtils.getNamedGroup(match.groups, name);
        String value;
        if (group != null) {
            value = group.value;
        } else {
            value = null;
        }
        return value == null ? "" : value;
    }

    /**
     * A null input is treated as "", then trimmed. Each building accepts either an ASCII id such
     * as world_tree or the localized form, and both map to the same translation key. Any other
     * text, including empty, gets the generic building translation.
     */
    public static String localizeBuildingName(String value) {
        return switch (StringUtils.trim(value == null ? "" : value).toString()) {
            case "capital", "\u0441\u0442\u043e\u043b\u0438\u0446\u0430" ->
                    LanguageRegistry.translate("\u0441\u0442\u043e\u043b\u0438\u0446\u0430");
            case "fortress", "\u043a\u0440\u0435\u043f\u043e\u0441\u0442\u044c" ->
                    LanguageRegistry.translate("\u043a\u0440\u0435\u043f\u043e\u0441\u0442\u044c");
            case "tower", "\u0441\u0442\u043e\u0440\u043e\u0436\u0435\u0432\u0430\u044f \u0431\u0430\u0448\u043d\u044f" ->
                    LanguageRegistry.translate("\u0441\u0442\u043e\u0440\u043e\u0436\u0435\u0432\u0430\u044f \u0431\u0430\u0448\u043d\u044f");
            case "world_tree", "\u0438\u0433\u0433\u0434\u0440\u0430\u0441\u0438\u043b\u044c" ->
                    LanguageRegistry.translate("\u0438\u0433\u0433\u0434\u0440\u0430\u0441\u0438\u043b\u044c");
            case "nest", "\u0430\u043b\u0442\u0430\u0440\u044c \u043f\u0440\u0435\u0438\u0441\u043f\u043e\u0434\u043d\u0435\u0439" ->
                    LanguageRegistry.translate("\u0430\u043b\u0442\u0430\u0440\u044c \u043f\u0440\u0435\u0438\u0441\u043f\u043e\u0434\u043d\u0435\u0439");
            case "pass", "\u0433\u043e\u0440\u043d\u044b\u0439 \u043f\u0435\u0440\u0435\u0432\u0430\u043b" ->
                    LanguageRegistry.translate("\u0433\u043e\u0440\u043d\u044b\u0439 \u043f\u0435\u0440\u0435\u0432\u0430\u043b");
            case "throne", "\u043f\u0440\u0435\u0441\u0442\u043e\u043b" ->
                    LanguageRegistry.translate("\u043f\u0440\u0435\u0441\u0442\u043e\u043b");
            default -> LanguageRegistry.translate("\u043f\u043e\u0441\u0442\u0440\u043e\u0439\u043a\u0430");
        };
    }

    public static String translateByRules(String value) {
        // Trimming happens only on the copy used for matching, so the original value is kept for
        // the fallback return.
        String text = StringUtils.trim(value).toString();
        String leftPart = text;
        // This finds the first colon from index 0 with case-sensitive matching. When a colon is
        // found, the matched text is narrowed around it with substringFrom; with no colon, the
        // whole trimmed string is matched.
        int colonIndex = StringUtils.indexOf(leftPart, ':', 0, false, 6);
        if (colonIndex >= 0) {
            leftPart = app.strings.StringUtils.substringFrom(colonIndex, 1, leftPart, "substring(...)");
        }
        // first rule whose pattern matches decides the translation
        for (MessagePattern rule : (List<MessagePattern>) lazyTranslationRules$delegate.getValue()) {
            // find searches from index 0 and can hit anywhere in the text unless the rule's
            // pattern is anchored.
            RegexMatch hit = rule.pattern.find(leftPart, 0);
            if (hit != null) {
                value = (String) rule.formatter.invoke(hit);
                break;
            }
        }
        // When no rule matched, this returns the untrimmed input rather than the trimmed text.
        return value;
    }

    public static String translateStatusMessage(String text) {
        String key = text;
        // The refusal check runs before the switch because its code varies and cannot be a case
        // label; for example, a prefix followed by " 42" formats 42 into the template.
        RegexMatch refusalMatch = serverRefusalPattern.find(key, 0);
        if (refusalMatch != null) {
            return LanguageRegistry.format("\u043e\u0442\u043a\u0430\u0437 \u0441\u0435\u0440\u0432\u0435\u0440\u0430 {0}",
                    refusalMatch.getGroupValues().get(1));
        }
        // Only exact, untrimmed matches are translated; any other string falls through and is
        // returned as it came in.
        switch (key) {
            case "цель нам не враг":
                key = LanguageRegistry.translate("цель нам не враг");
                break;
            case "нет свободной очереди маршей":
                key = LanguageRegistry.translate("нет свободной очереди маршей");
                break;
            case "цель под щитом":
                key = LanguageRegistry.translate("цель под щитом");
                break;
            case "наш замок под щитом — атака невозможна, пока щит не снят":
                key = LanguageRegistry.translate("наш замок под щитом — атака невозможна, пока щит не снят");
                break;
            case "не хватает ОД":
                key = LanguageRegistry.translate("не хватает ОД");
                break;
            case "наш замок в бою":
                key = LanguageRegistry.translate("наш замок в бою");
                break;
            case "уровень войска не позволяет бить этот замок":
                key = LanguageRegistry.translate("уровень войска не позволяет бить этот замок");
                break;
            case "территория альянса под защитой":
                key = LanguageRegistry.translate("территория альянса под защитой");
                break;
            case "игрока нет на карте":
                key = LanguageRegistry.translate("игрока нет на карте");
                break;
            case "это свои":
                key = LanguageRegistry.translate("это свои");
                break;
            case "игрока нет на этом сервере":
                key = LanguageRegistry.translate("игрока нет на этом сервере");
                break;
            case "цель на другом сервере":
                key = LanguageRegistry.translate("цель на другом сервере");
                break;
            case "путь войска идёт через защищённую зону KvK":
                key = LanguageRegistry.translate("путь войска идёт через защищённую зону KvK");
                break;
            case "постройка не граничит с нашей территорией":
                key = LanguageRegistry.translate("постройка не граничит с нашей территорией");
                break;
            case "в постройке нет места для защитников":
                key = LanguageRegistry.translate("в постройке нет места для защитников");
                break;
            case "наш замок слишком низкого уровня":
                key = LanguageRegistry.translate("наш замок слишком низкого уровня");
                break;
            case "цели уже нет":
                key = LanguageRegistry.translate("цели уже нет");
                break;
        }
        return key;
    }

    public static String translateFortMessage(String text) {
        // Trimming first lets the anchored patterns match input with surrounding whitespace, and
        // it is also the fallback result.
        String text2 = StringUtils.trim(text).toString();
        RegexMatch fortMatcher;
        RegexMatch playerMatcher;
        RegexMatch outpostMatcher;
        String result = text2;
        // The full location pattern is tried first, then the player castle, then the KvK building,
        // and the first that matches wins.
        fortMatcher = ((RegexPattern) lazyFortPattern$delegate.getValue()).find(result, 0);
        if (fortMatcher != null) {
            return formatLocationMatch(fortMatcher);
        }
        playerMatcher = playerFortPattern.find(result, 0);
        if (playerMatcher != null) {
            return LanguageRegistry.format("замок игрока {0}", playerMatcher.getGroupValues().get(1));
        }
        outpostMatcher = kvkOutpostPattern.find(result, 0);
        // Unlike the two branches above, this one assigns result instead of returning, so the
        // formatted string reaches the same return as the no-match case.
        if (outpostMatcher != null) {
            result = LanguageRegistry.format("постройка KvK ({0})",
                    localizeBuildingName((String) outpostMatcher.getGroupValues().get(1)));
        }
        return result;
    }

    public static String formatLocation(int level, int x, int y, String name) {
        String string;
        // A level of zero or below drops the level part; for example, formatLocation(0, 5, 7, n)
        // uses the two-coordinate template with n, 5 and 7.
        if (level > 0) {
            string = LanguageRegistry.format("{0} ур. {1} ({2},{3})", name, level, x, y);
        } else {
            string = LanguageRegistry.format("{0} ({1},{2})", name, x, y);
        }
        return string;
    }

    public static String formatLocationMatch(RegexMatch match) {
        Integer v;
        // Each numeric group that is missing or not an integer becomes 0. For example, k=tower, no
        // l, x=12 and z=34 give formatLocation(0, 12, 34, tower) and the short form without level.
        String building = localizeBuildingName(getAttribute(match, "k"));
        Integer l = StringsKt.toIntOrNull(getAttribute(match, "l"));
        int level = l != null ? l : 0;
        Integer x = StringsKt.toIntOrNull(getAttribute(match, "x"));
        int xVal = x != null ? x : 0;
        // The z group supplies the second coordinate, which formatLocation places in the y slot.
        v = StringsKt.toIntOrNull(getAttribute(match, "z"));

        return formatLocation(level, xVal, v != null ? v : 0, building);
    }

}
