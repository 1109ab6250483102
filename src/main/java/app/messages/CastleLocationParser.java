/*
 * Rewrites target texts into readable form. findHandled runs trimmed text against a lazily built
 * list of TargetPattern entries, each anchored on "цель отряда:", and returns what the first
 * matching entry's handler gives. describeLocation rewrites one location, trying the castle
 * pattern before the generic kind, level and coordinates pattern.
 */
package app.messages;

import app.brush.BrushFactory;
import app.farm.AppUtils;
import kotlin.Lazy;
import app.locale.LocaleStrings;
import app.resources.LanguageRegistry;
import app.text.RegexMatch;
import app.text.StringUtils;

import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import kotlin.jvm.internal.Intrinsics;

/** Человекочитаемая расшифровка тип+уровень+координаты. */
public abstract class CastleLocationParser {
    /**
     * Built on the first getValue() call from PatternCatalog(11); findHandled casts each element
     * to TargetPattern, so the list must hold only those.
     */
    public static final Lazy handlers =
            AppUtils.createLazyState(new PatternCatalog(11));

    /**
     * A null group or null value becomes "" before trimming, so callers test length() > 0 rather
     * than null for an optional group that did not take part.
     */
    public static String fieldValue(RegexMatch match, String name) {
        d2.d namedGroup = app.kvk3.AppUtils.getNamedGroup(match.groups, name);
        String value = namedGroup != null ? namedGroup.value : null;
        if (value == null) {
            value = "";
        }
        return StringUtils.trim(value).toString();
    }

    /**
     * Blank or whitespace-only text returns null before the lazy list is built. Otherwise entries
     * are tried in list order from index 0 and the first match wins, so an early broad pattern
     * hides later ones; null also means nothing matched.
     */
    public static String findHandled(String text) {
        String clean = StringUtils.trim(text).toString();
        if (clean.length() == 0) {
            return null;
        }
        Iterator it = ((Iterable) handlers.getValue()).iterator();
        while (it.hasNext()) {
            TargetPattern entry = (TargetPattern) it.next();
            RegexMatch match = entry.pattern.find(clean, 0);
            if (match != null) {
                return (String) entry.handler.h(match);
            }
        }
        return null;
    }

    public static String describeLocation(String target) {
        String text = app.strings.StringUtils.localize(target, "ru", target);
        // The castle form is tried first: "замок (12,34)" leaves who empty and takes the short
        // template, while "замок ур. 3 (1,2)" makes who "ур. 3", since the lazy who group absorbs
        // level text.
        Pattern compile = Pattern.compile("^замок(?:\\s+(?<who>.+?))?\\s*\\((?<xy>\\d+,\\d+)\\)$", BrushFactory.patternFlags(2));
        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
        Intrinsics.checkNotNullParameter(text, "input");
        Matcher matcher = compile.matcher(text);
        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
        RegexMatch match = app.kvk3.AppUtils.findMatchFrom(matcher, 0, text);
        if (match != null) {
            if (fieldValue(match, "who").length() > 0) {
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("замок {0} ({1})", fieldValue(match, "who"), fieldValue(match, "xy"));
            }
            List list2 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("замок ({0})", fieldValue(match, "xy"));
        }
        // kind is lazy so the optional level part can claim it: "крепость ур. 5 (100,200)" gives
        // kind "крепость", lvl "5", xy "100,200". Coordinates must be two digit runs joined by a
        // bare comma, so "(12, 34)" fails both patterns.
        Pattern compile2 = Pattern.compile("^(?<kind>.+?)(?:\\s+ур\\.\\s*(?<lvl>\\d+))?\\s*\\((?<xy>\\d+,\\d+)\\)$", BrushFactory.patternFlags(2));
        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
        Matcher matcher2 = compile2.matcher(text);
        Intrinsics.checkNotNullExpressionValue(matcher2, "matcher(...)");
        RegexMatch match2 = app.kvk3.AppUtils.findMatchFrom(matcher2, 0, text);
        // Text matching neither pattern comes back exactly as localize produced it.
        if (match2 == null) {
            return text;
        }
        String kind = fieldValue(match2, "kind");
        String kind2 = StringUtils.trim(kind).toString();
        String kindLabel;
        // Only these seven exact kind names go through LanguageRegistry.translate; any other kind
        // is kept as trimmed text.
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
        if (fieldValue(match2, "lvl").length() > 0) {
            List list3 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("{0} ур. {1} ({2})", kindLabel, fieldValue(match2, "lvl"), fieldValue(match2, "xy"));
        }
        // Without a level the label and coordinates go through LocaleStrings.concat instead of a
        // template, e.g. "крепость (1,2)" passes the label, " (", "1,2" and ")".
        return LocaleStrings.concat(kindLabel, " (", fieldValue(match2, "xy"), ")");
    }
}
