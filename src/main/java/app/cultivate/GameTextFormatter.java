/*
 * Turns Russian status, rarity, list and duration strings from the game into display text through
 * LanguageRegistry. Most methods first turn a null into an empty string and trim it. They then
 * look up the whole text, or match it against one of the anchored regex patterns and pass the
 * captured numbers into a translated template, or fall back to the trimmed text unchanged.
 * localizeStatusMessage is stricter: it matches exact, untrimmed keys and returns null for
 * anything else, so a null result marks text outside its list. The class holds no state beyond its
 * static patterns and lazy value, so the methods can be called in any order.
 */
package app.cultivate;

import app.collections.CollectionUtils;
import app.collections.MatchGroups;

import kotlin.Lazy;

import U1.c_2;

import app.farm.AppUtils;
import app.resources.LanguageRegistry;
import app.roster.ActionTask;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

/**
 * Abstract and made only of static members, so it is never instantiated and serves only as a
 * holder for these helpers.
 */
public abstract class GameTextFormatter {

    /**
     * Built once when the class is initialized; as a kotlin Lazy, its value is produced on the
     * first request rather than at that point.
     */
    public static final Lazy lazyDefaultValue = AppUtils.createLazyState(new ActionTask(20));

    /**
     * Anchored at both ends, so the whole trimmed text must be hours and minutes. For example, "2
     * ч 15 мин" gives groups "2" and "15". formatDuration tries this pattern before the
     * minutes-only one.
     */
    public static final RegexPattern STATUS_PATTERN_HOURS_MINUTES = new RegexPattern("^(\\d+) ч (\\d+) мин$");

    /**
     * Also anchored: "45 мин" gives group "45", while "2 ч 15 мин" cannot match because the ^
     * anchor requires digits at the very start.
     */
    public static final RegexPattern STATUS_PATTERN_MINUTES = new RegexPattern("^(\\d+) мин$");

    /**
     * Captures a label and a trailing count after " ×". For example, "Корм ×12" gives "Корм" and
     * "12", because the greedy (.+) backs off only to the last " ×" that is followed solely by
     * digits.
     */
    public static final RegexPattern QUANTITY_PATTERN = new RegexPattern("^(.+) ×(\\d+)$");

    // Translates a known status message; unknown messages give null.
    public static String localizeStatusMessage(String text) {
        // A Java switch on a String compares by equals, so the key must match exactly, with no
        // trimming, and a null text throws NullPointerException before any case is tried. Each
        // case passes the input itself to translate, so the result equals translating that same
        // literal. To support a new message, add a case; without it the method returns null even
        // if LanguageRegistry knows the text.
        switch (text) {
            case "Путешествие забрать не удалось":
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Исследование ещё не открыто — еду за кристаллы не покупаю":
                List languages2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Повтор пройденных этапов игра не принимает — попробую позже":
                List languages3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Круг закончен":
                List languages4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Исследование ещё не открыто":
                List languages5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Путешествие: пока нечего забирать":
                List languages6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Гнездо заполнено — яйцо не забрать":
                List languages7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Повтор пройденных этапов игра не принимает — еду за кристаллы не покупаю":
                List languages8 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Повтор этапа: свободного Дракон-Стража нет — все в Путешествии":
                List languages9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Выведение: слотов нет":
                List languages10 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Нет Дракон-Стража":
                List languages11 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Не удалось продолжить этап":
                List languages12 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Исследование прервалось":
                List languages13 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Покупаю еду за кристаллы":
                List languages14 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Еду купить не удалось":
                List languages15 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Не удалось войти в этап":
                List languages16 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Выведение: яиц в сумке нет":
                List languages17 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Покупка еды не прошла":
                List languages18 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "случайность":
                List languages19 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "бой":
                List languages20 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Пройденные этапы игра заново не запускает — еда пригодится, когда выйдут новые этапы":
                List languages21 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Яйца готовы, но забрать не вышло":
                List languages22 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Еда кончилась":
                List languages23 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Нет доступного этапа":
                List languages24 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Проверяю Выведение":
                List languages25 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Не удалось начать этап заново":
                List languages26 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Яйца Путешествия можно забрать":
                List languages27 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Не удалось открыть магазин еды":
                List languages28 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Остановлено":
                List languages29 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Готово":
                List languages30 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "рассказ":
                List languages31 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "выбор":
                List languages32 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Еду за кристаллы сегодня уже выкупили":
                List languages33 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Сверяю Исследование":
                List languages34 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Исследование зациклилось — останавливаю":
                List languages35 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Паспорт куплен, но еда не выросла — запас в сумке":
                List languages36 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Исследование застряло на событии":
                List languages37 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Забрал яйцо Выведения":
                List languages38 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Все этапы пройдены, тратить еду некуда — еду за кристаллы не покупаю":
                List languages39 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "В магазине нет Паспорта Пополнения Путешествия":
                List languages40 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Дракон-Страж занят":
                List languages41 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Еда уже на максимуме":
                List languages42 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Еда ещё есть, но шаг не сдвинулся":
                List languages43 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Еды не хватает, чтобы начать этап":
                List languages44 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            case "Еды на повтор этапа не хватает":
                List languages45 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate(text);
            // Any text not listed reaches here, including a listed key with surrounding spaces or
            // different letter case, and gives null.
            default:
                return null;
        }
    }

    public static String localizeText(String text) {
        // Unlike localizeStatusMessage, this method treats null as empty, trims first and sends
        // every text to translate with no list of known keys. For example, "  Готово " is looked
        // up as "Готово".
        String trim = StringUtils.trim(text == null ? "" : text).toString();
        List languages2 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate(trim);
    }

    public static MappingBinding createFactory(String pattern, c_2 transform) {
        // Builds a new RegexPattern from the pattern string on every call and pairs it with
        // transform, so callers that reuse a binding should keep the returned object.
        return new MappingBinding(new RegexPattern(pattern), transform);
    }

    public static String localizeRarity(String text) {
        String trim = StringUtils.trim(text == null ? "" : text).toString();
        // Only these two exact values are translated. Anything else, such as a rarity name, comes
        // back trimmed but untranslated.
        if (Intrinsics.areEqual(trim, "нет")) {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("нет");
        } else if (Intrinsics.areEqual(trim, "выбранной редкости")) {
            List languages2 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("выбранной редкости");
        } else {
            return trim;
        }
    }

    // Drops empty comma-separated parts and joins the rest with each part mapped.
    public static String joinNonEmptyParts(String text) {
        String trim = StringUtils.trim(text == null ? "" : text).toString();
        // "пусто" is checked on the whole text before splitting, so it is translated as one word
        // instead of going through the part mapper.
        if (Intrinsics.areEqual(trim, "пусто")) {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("пусто");
        }
        // Splits only on a comma followed by a space, so "a,b" stays one part, and the inner parts
        // are not trimmed. For example, "a, , b" splits into "a", "" and "b".
        Iterable iterable = StringUtils.split(trim, new String[]{", "}, 0, 6);
        ArrayList list = new ArrayList();
        for (Object element : iterable) {
            String it = (String) element;
            // Keeps only parts of nonzero length, so "a, , b" keeps "a" and "b". A part made only
            // of spaces has nonzero length and is kept.
            if (it.length() > 0) {
                list.add(element);
            }
        }
        // Each kept part is mapped by DragonMessageMapper(3) and the results are joined with ", ",
        // so the "a, , b" example becomes the mapped "a" and the mapped "b" with a single
        // separator between them.
        return CollectionUtils.join(list, ", ", null, null, new DragonMessageMapper(3), 30);
    }

    public static String formatDuration(String text) {
        String trim = StringUtils.trim(text == null ? "" : text).toString();
        // find from index 0 acts as a whole-text match here, because the pattern is anchored at
        // both ends; a null result moves on to the minutes-only check.
        RegexMatch matchEntire$default = STATUS_PATTERN_HOURS_MINUTES.find(trim, 0);
        if (matchEntire$default != null) {
            List languages = LanguageRegistry.LANGUAGES;
            // Group 1 holds the hours and group 2 the minutes, since group 0 is the whole match,
            // and they fill {0} and {1} of the translated template. For example, "2 ч 15 мин"
            // becomes format("{0} ч {1} мин", "2", "15"). The numbers stay as text with no range
            // check, so "0 ч 99 мин" also passes.
            return LanguageRegistry.format("{0} ч {1} мин", ((MatchGroups) matchEntire$default.getGroupValues()).get(1), ((MatchGroups) matchEntire$default.getGroupValues()).get(2));
        }
        RegexMatch matchEntire$default2 = STATUS_PATTERN_MINUTES.find(trim, 0);
        if (matchEntire$default2 != null) {
            List languages2 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format("{0} мин", ((MatchGroups) matchEntire$default2.getGroupValues()).get(1));
        } else if (trim.equals("меньше минуты")) {
            List languages3 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("меньше минуты");
        } else {
            return trim;
        }
    }
}
