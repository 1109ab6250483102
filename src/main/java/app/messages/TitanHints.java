/*
 * Turns a raw home-titan search status line into a localized hint. hintFor strips the line's
 * prefix and tries three anchored patterns in a fixed order. It formats the named groups of the
 * first one that fits, read through groupValue, into a longer template. A line that fits none
 * yields null, which callers must handle.
 */
package app.messages;

import app.resources.LanguageRegistry;
import kotlin.text.StringsKt;
import util.StringUtils;
import java.util.List;

/**
 * Turns raw home-titan search status lines into readable hints.
 */
public abstract class TitanHints {
    /**
     * All three patterns are anchored at both ends, so the text after the prefix must match in
     * full.
     */
    public static final d2.i_2 nearbyPattern = new d2.i_2("^найдено (?<n>\\d+), ближайший в (?<d>\\d+) км — дальше лимита (?<m>\\d+) км; следующий поиск через (?<t>\\d+) с$");
    /**
     * This pattern has no d group, so its hint gives no distance for the nearest titan.
     */
    public static final d2.i_2 limitPattern = new d2.i_2("^найдено (?<n>\\d+) в пределах (?<m>\\d+) км, все уже атакованы или заняты — следующий поиск через (?<t>\\d+) с$");
    /**
     * The skipped-levels count is optional and unnamed, so it never reaches the hint.
     */
    public static final d2.i_2 emptyLevelsPattern = new d2.i_2("^уровни 15→1 пусты (?<n>\\d+) раз подряд(?: \\(пропущено пустых уровней: \\d+\\))? — следующий поиск через (?<t>\\d+) с$");

    /** Value of the named group, or an empty string if it did not take part in the match. */
    public static String groupValue(d2.f regexMatch, String str) {
        d2.d namedGroup = w2.l_2.w0(regexMatch.c, str);
        // A missing group, or a group with no value, becomes empty text rather than null, so the
        // format calls never receive null arguments.
        String str2 = namedGroup != null ? namedGroup.value : null;
        return str2 == null ? "" : str2;
    }

    public static String hintFor(String line) {
        String obj = StringsKt.trim(line).toString();
        // Drop everything up to and including the first ':' (the line's prefix).
        int colonIndex = d2.l_2.C0(obj, ':', 0, false, 6);
        if (colonIndex >= 0) {
            // Trimmed again so the space after the colon does not break the ^ anchor; when there
            // is no colon, the whole trimmed line is matched as it stands.
            obj = StringUtils.substringFrom(colonIndex, 1, obj, "substring(...)").trim();
        }
        // Example: "…: найдено 2, ближайший в 40 км — дальше лимита 30 км; следующий поиск через
        // 60 с" fits here and passes 2, 40, 30 and 60 for {0} to {3}.
        d2.f nearbyMatch = nearbyPattern.b(obj, 0);
        if (nearbyMatch != null) {
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Титаны у дома: найдено {0}, ближайший в {1} км — дальше лимита {2} км («макс. расстояние (дом)» в настройках отряда). Следующий поиск через {3} с", groupValue(nearbyMatch, "n"), groupValue(nearbyMatch, "d"), groupValue(nearbyMatch, "m"), groupValue(nearbyMatch, "t"));
        }
        d2.f limitMatch = limitPattern.b(obj, 0);
        if (limitMatch != null) {
            List list2 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Титаны у дома: найдено {0} в пределах {1} км, все уже атакованы или заняты. Следующий поиск через {2} с", groupValue(limitMatch, "n"), groupValue(limitMatch, "m"), groupValue(limitMatch, "t"));
        }
        d2.f emptyLevelsMatch = emptyLevelsPattern.b(obj, 0);
        if (emptyLevelsMatch != null) {
            List list3 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("Титаны у дома: на уровнях 15→1 никого нет ({0} раз подряд). Следующий поиск через {1} с", groupValue(emptyLevelsMatch, "n"), groupValue(emptyLevelsMatch, "t"));
        }
        // Null when no pattern fits, including an empty line and a line that ends at its colon.
        return null;
    }
}
