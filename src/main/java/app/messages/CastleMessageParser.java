/*
 * Handles texts anchored on "вступление:" and rewrites their parts. findHandled tries a lazily
 * built list of JoinPattern entries against trimmed text and returns the first matching entry's
 * handler result. formatType checks a target type in turn against a "замок игрока" form, a
 * "постройка KvK (kind)" form and a fixed set of bare names. formatReason maps a status to a fixed
 * phrase by its prefix.
 */
package app.messages;

import app.brush.BrushFactory;
import app.farm.AppUtils;
import kotlin.Lazy;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.RegexMatch;
import app.text.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

public abstract class CastleMessageParser {
    /**
     * Built on the first getValue() call from PatternCatalog(10); findHandled casts each element
     * to JoinPattern.
     */
    public static final Lazy handlers =
            AppUtils.createLazyState(new PatternCatalog(10));

    /**
     * A null group or value becomes "" and the result is trimmed, so an optional group that did
     * not match reads as empty.
     */
    public static String group(RegexMatch match, String name) {
        d2.d namedGroup = app.kvk3.AppUtils.getNamedGroup(match.groups, name);
        String value = namedGroup != null ? namedGroup.value : null;
        if (value == null) {
            value = "";
        }
        return StringUtils.trim(value).toString();
    }

    /**
     * Blank text gives null before the list is built; otherwise the first entry in list order
     * whose pattern matches from index 0 decides the result, and null means none matched.
     */
    public static String findHandled(String text) {
        String clean = StringUtils.trim(text).toString();
        if (clean.length() == 0) {
            return null;
        }
        Iterator it = ((Iterable) handlers.getValue()).iterator();
        while (it.hasNext()) {
            JoinPattern entry = (JoinPattern) it.next();
            RegexMatch match = entry.pattern.find(clean, 0);
            if (match != null) {
                return (String) entry.handler.h(match);
            }
        }
        return null;
    }

    public static String formatType(String target) {
        String text = app.strings.StringUtils.localize(target, "ru", target);
        // Needs whitespace and at least one character after "замок игрока", so the bare phrase
        // skips this branch and reaches the switch below; "замок игрока X" formats with who "X".
        Pattern compile = Pattern.compile("^замок игрока\\s+(?<who>.+)$", BrushFactory.patternFlags(2));
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(text, "input");
        Matcher matcher = compile.matcher(text);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        RegexMatch match = app.kvk3.AppUtils.findMatchFrom(matcher, 0, text);
        if (match != null) {
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("замок игрока {0}", group(match, "who"));
        }
        // kind stops at the first ")", so "постройка KvK (крепость)" yields "крепость", while a
        // kind containing its own ")" fails the match.
        Pattern compile2 = Pattern.compile("^постройка KvK\\s*\\((?<kind>[^)]+)\\)$", BrushFactory.patternFlags(2));
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        Matcher matcher2 = compile2.matcher(text);
        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
        RegexMatch match2 = app.kvk3.AppUtils.findMatchFrom(matcher2, 0, text);
        if (match2 != null) {
            List list2 = LanguageRegistry.LANGUAGES;
            String kind = group(match2, "kind");
            String kind2 = StringUtils.trim(kind).toString();
            String kindLabel;
            // The same seven kind names as in describeLocation go through translate; unknown kinds
            // pass through trimmed.
            switch (kind2) {
                case "алтарь преисподней":
                    kindLabel = LanguageRegistry.translate("алтарь преисподней");
                    break;
                case "горный перевал":
                    kindLabel = LanguageRegistry.translate("горный перевал");
                    break;
                case "иггдрасиль":
                    kindLabel = LanguageRegistry.translate("иггдрасиль");
                    break;
                case "крепость":
                    kindLabel = LanguageRegistry.translate("крепость");
                    break;
                case "престол":
                    kindLabel = LanguageRegistry.translate("престол");
                    break;
                case "сторожевая башня":
                    kindLabel = LanguageRegistry.translate("сторожевая башня");
                    break;
                case "столица":
                    kindLabel = LanguageRegistry.translate("столица");
                    break;
                default:
                    kindLabel = StringUtils.trim(kind).toString();
                    break;
            }
            return LanguageRegistry.format("постройка KvK ({0})", kindLabel);
        }
        List list3 = LanguageRegistry.LANGUAGES;
        // Exact, untrimmed comparison: only these six strings are passed to translate, and
        // anything else, including one with a trailing space, is returned as localize produced it.
        switch (text) {
            case "замок игрока":
                text = LanguageRegistry.translate("замок игрока");
                break;
            case "конвой":
                text = LanguageRegistry.translate("конвой");
                break;
            case "монстр":
                text = LanguageRegistry.translate("монстр");
                break;
            case "NPC-город":
                text = LanguageRegistry.translate("NPC-город");
                break;
            case "цель":
                text = LanguageRegistry.translate("цель");
                break;
            case "постройка KvK":
                text = LanguageRegistry.translate("постройка KvK");
                break;
        }
        return text;
    }

    /**
     * Prefixes are tested in this order and the first hit wins, returning a fixed phrase that
     * drops whatever followed the prefix; e.g. "лидер не из списка X" becomes the translated
     * "лидер не из списка «Вступать только»". A status matching no prefix comes back trimmed but
     * otherwise unchanged.
     */
    public static String formatReason(String raw) {
        String cleanStatus = StringUtils.trim(raw).toString();
        if (NumberParser2.startsWith(cleanStatus, "цель не замок игрока", true)) {
            return LanguageRegistry.translate("цель не замок игрока, NPC-город или конвой (группы на постройки KvK — по галочке)");
        }
        if (NumberParser2.startsWith(cleanStatus, "лидер не из списка", true)) {
            return LanguageRegistry.translate("лидер не из списка «Вступать только»");
        }
        if (NumberParser2.startsWith(cleanStatus, "группа другого альянса", true)) {
            return LanguageRegistry.translate("группа другого альянса (союзный альянс выключен)");
        }
        if (NumberParser2.startsWith(cleanStatus, "другое здание зоны трона", true)) {
            return LanguageRegistry.translate("аккаунт держит другое здание зоны трона");
        }
        // The test is inverted: a non-matching status returns early, so the radius phrase is the
        // last case.
        if (!NumberParser2.startsWith(cleanStatus, "замок дальше радиуса", true)) {
            return cleanStatus;
        }
        return LanguageRegistry.translate("замок дальше радиуса, перелёт к лидеру выключен");
    }
}
