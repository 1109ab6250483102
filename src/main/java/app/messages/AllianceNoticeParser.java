/*
 * Turns a trimmed alliance booking notice into localized text. formatNotice checks a prefix while
 * ignoring case, then tries the static patterns one at a time in a fixed order. It formats the
 * named groups of the first match through LanguageRegistry, passing each event name through
 * localizeEventName. A failure reason is swapped for EventSlots error text when messageCodes knows
 * its wording. A message without the prefix, or one that matches none of the patterns, yields
 * null.
 */
package app.messages;

import java.util.Map;

import app.collections.MapUtils;
import app.core.Pair;
import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.text.MatchGroup;
import app.text.RegexMatch;
import kotlin.text.RegexOption;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.union.EventSlots;
import kotlin.text.StringsKt;

/** Formats alliance booking notices into localized text, or returns null if the
  * message isn't a booking notice. */
public abstract class AllianceNoticeParser {

    /**
     * Times take one or two hour digits and two minute digits, so both "9:05" and "19:05" match.
     * The dash class accepts one or more hyphens, en dashes or em dashes, with optional spaces
     * around them.
     */
    public static final RegexPattern bookedTimePattern = compileIgnoreCase("^альянс: запись на (?<ev>.+?) сделана\\s*[—–-]+\\s*время боя (?<a>\\d{1,2}:\\d{2})");
    public static final RegexPattern changedTimePattern = compileIgnoreCase("^альянс: запись на (?<ev>.+?)\\s*[—–-]+\\s*время боя изменено на (?<a>\\d{1,2}:\\d{2})");
    /**
     * Uses the same "сделана" wording as bookedTimePattern but captures two times, a and b, and
     * formatNotice tries it first.
     */
    public static final RegexPattern battleTimesPattern = compileIgnoreCase("^альянс: запись на (?<ev>.+?) сделана\\s*[—–-]+\\s*бои в (?<a>\\d{1,2}:\\d{2}) и (?<b>\\d{1,2}:\\d{2})");
    /**
     * Group a takes a day.month date plus a time, such as "3.11 18:00", and group d takes the
     * difficulty digits.
     */
    public static final RegexPattern reservedPattern = compileIgnoreCase("^альянс: запись\\s*[—–-]+\\s*(?<ev>.+?) зарезервировано на (?<a>\\d{1,2}\\.\\d{1,2} \\d{1,2}:\\d{2}) UTC\\+0 \\(сложность (?<d>\\d+)\\)");
    public static final RegexPattern activatedPattern = compileIgnoreCase("^альянс: запись\\s*[—–-]+\\s*(?<ev>.+?) активировано сейчас \\(сложность (?<d>\\d+)\\)");
    /**
     * Neither this pattern nor alreadyBookedPattern is anchored at the end, so any text after the
     * keyword is ignored.
     */
    public static final RegexPattern cancelledPattern = compileIgnoreCase("^альянс: запись на (?<ev>.+?) отменена");
    public static final RegexPattern alreadyBookedPattern = compileIgnoreCase("^альянс: запись на (?<ev>.+?) уже сделана");
    /**
     * Group w runs to the end of the message and is trimmed before it is looked up in
     * messageCodes.
     */
    public static final RegexPattern failedPattern = compileIgnoreCase("^альянс: запись на (?<ev>.+?) не сделана: (?<w>.+)$");
    /**
     * The code group allows a leading minus sign, so "-3" is captured.
     */
    public static final RegexPattern gameRefusedPattern = compileIgnoreCase("^альянс: запись на (?<ev>.+?)\\s*[—–-]+\\s*игра отказала \\(код (?<e>-?\\d+)");
    public static final RegexPattern gameNoAnswerPattern = compileIgnoreCase("^альянс: запись на (?<ev>.+?)\\s*[—–-]+\\s*игра не ответила");
    /**
     * Anchored at the end after optional spaces, so it matches only when nothing follows
     * "сделана". Because it is checked last, it catches plain bookings that the timed patterns
     * rejected.
     */
    public static final RegexPattern bookedPattern = compileIgnoreCase("^альянс: запись на (?<ev>.+?) сделана\\s*$");

    /** Maps the failure reason reported in a notice to a key for
      * {@link EventSlots#errorTextFor}. */
    public static final Map<String, String> messageCodes = MapUtils.mapOf(
        new Pair("персонаж не в сети", "offline"),
        new Pair("персонаж занят, повторю позже", "busy"),
        new Pair("персонаж не в альянсе", "no_union"),
        new Pair("записывать могут только лидер и R4 альянса", "rank"),
        new Pair("события сейчас нет", "no_event"),
        new Pair("запись сейчас закрыта", "closed"),
        new Pair("альянс уже записан", "done"),
        new Pair("время боя не выбрано", "no_time"),
        new Pair("выбранного времени нет среди времён игры", "bad_time"),
        new Pair("нужно выбрать два разных времени боя", "need_two"),
        new Pair("мало активных участников альянса", "need_active"),
        new Pair("мощь альянса ниже требуемой", "need_power"),
        new Pair("сведения об альянсе не получены", "no_union_info"),
        new Pair("идёт KvK — карту нашествия выберите сами и зарезервируйте кнопкой", "kvk_map"),
        new Pair("событие уже активировано", "begun"),
        new Pair("время уже зарезервировано", "reserved"),
        new Pair("сложность недоступна", "bad_diff"),
        new Pair("запись сделал не этот персонаж", "not_mine"),
        new Pair("окно записи закончилось", "late")
    );

    /** Localizes an event name to its known kind title; otherwise strips
      * surrounding guillemets and spaces. */
    public static String localizeEventName(String name) {
        // The checks run in this order and the first hit wins, so a name containing several
        // keywords gets the earliest kind. For example, "«Поле Боя»" returns the title for "esb".
        boolean containsDolin = StringUtils.contains(name, "Долин", true);
        if (containsDolin) {
            return EventSlots.titleFor("dv");
        }
        boolean containsPoleBoya = StringUtils.contains(name, "Поле Боя", true);
        if (containsPoleBoya) {
            return EventSlots.titleFor("esb");
        }
        boolean containsNashestvie = StringUtils.contains(name, "Нашествие", true);
        if (containsNashestvie) {
            return EventSlots.titleFor("inv");
        }
        // A name containing either "KvK" or "экспедиц" maps to the "kvk" title.
        boolean containsKvK = StringUtils.contains(name, "KvK", true);
        boolean alsoContainsEkspedic = containsKvK;
        if (!alsoContainsEkspedic) {
            alsoContainsEkspedic = StringUtils.contains(name, "экспедиц", true);
        }
        if (alsoContainsEkspedic) {
            return EventSlots.titleFor("kvk");
        }
        // Characters 171 and 187 are the two guillemets, so an unknown name such as "«Foo» " comes
        // back as "Foo".
        return StringUtils.trimChars(name, (char) 171, (char) 187, ' ');
    }

    /**
     * Returns the text of the named group, or an empty string when the group is absent or took no
     * part in the match, so the formatted notices never receive null.
     */
    public static String groupValue(RegexMatch match, String name) {
        MatchGroup groupValue = AppUtils.getNamedGroup(match.groups, name);
        String str = groupValue != null ? groupValue.value : null;
        return str == null ? "" : str;
    }

    /** Returns the localized notice for a booking-response message, or null. */
    public static String formatNotice(String notice) {
        // Trimming first lets a notice with leading spaces pass the prefix check, and lets the
        // end-anchored patterns match despite trailing whitespace.
        String msg = StringUtils.trim(notice).toString();
        // The prefix is compared ignoring case, and a message without it returns null before any
        // pattern is tried.
        boolean startsWith = StringsKt.startsWith(msg, "альянс: запись", true);
        if (!startsWith) {
            return null;
        }
        // The patterns are tried in a fixed order and the first match returns. battleTimesPattern
        // comes before bookedTimePattern, and the patterns near the end only see messages that
        // every earlier one rejected.
        RegexMatch match = battleTimesPattern.find(msg, 0);
        if (match != null) {
            Object[] objArr = new Object[3];
            objArr[0] = localizeEventName(groupValue(match, "ev"));
            objArr[1] = groupValue(match, "a");
            objArr[2] = groupValue(match, "b");
            return LanguageRegistry.format("Альянс записан на «{0}» — бои в {1} и {2} UTC", objArr);
        }
        RegexMatch match2 = bookedTimePattern.find(msg, 0);
        if (match2 != null) {
            Object[] objArr2 = new Object[2];
            objArr2[0] = localizeEventName(groupValue(match2, "ev"));
            objArr2[1] = groupValue(match2, "a");
            return LanguageRegistry.format("Альянс записан на «{0}» — время боя {1} UTC", objArr2);
        }
        RegexMatch match3 = changedTimePattern.find(msg, 0);
        if (match3 != null) {
            Object[] objArr3 = new Object[2];
            objArr3[0] = localizeEventName(groupValue(match3, "ev"));
            objArr3[1] = groupValue(match3, "a");
            return LanguageRegistry.format("«{0}»: время боя изменено на {1} UTC", objArr3);
        }
        RegexMatch match4 = reservedPattern.find(msg, 0);
        if (match4 != null) {
            Object[] objArr4 = new Object[3];
            objArr4[0] = localizeEventName(groupValue(match4, "ev"));
            objArr4[1] = groupValue(match4, "a");
            objArr4[2] = groupValue(match4, "d");
            return LanguageRegistry.format("«{0}» зарезервировано на {1} UTC (сложность {2})", objArr4);
        }
        RegexMatch match5 = activatedPattern.find(msg, 0);
        if (match5 != null) {
            Object[] objArr5 = new Object[2];
            objArr5[0] = localizeEventName(groupValue(match5, "ev"));
            objArr5[1] = groupValue(match5, "d");
            return LanguageRegistry.format("«{0}» активировано (сложность {1})", objArr5);
        }
        RegexMatch match6 = cancelledPattern.find(msg, 0);
        if (match6 != null) {
            return LanguageRegistry.format("Регистрация альянса на «{0}» отменена", localizeEventName(groupValue(match6, "ev")));
        }
        RegexMatch match7 = alreadyBookedPattern.find(msg, 0);
        if (match7 != null) {
            return LanguageRegistry.format("Альянс уже записан на «{0}» — бот ничего не меняет", localizeEventName(groupValue(match7, "ev")));
        }
        RegexMatch match8 = failedPattern.find(msg, 0);
        if (match8 != null) {
            // The reason is looked up by its exact trimmed text. A known reason such as "персонаж
            // не в сети" becomes EventSlots.errorTextFor("offline"), while an unknown reason is
            // shown as written.
            String raw = StringUtils.trim(groupValue(match8, "w")).toString();
            String code = messageCodes.get(raw);
            if (code != null) {
                raw = EventSlots.errorTextFor(code);
            }
            return LanguageRegistry.format("Запись на «{0}» не сделана: {1}", localizeEventName(groupValue(match8, "ev")), raw);
        }
        RegexMatch match9 = gameRefusedPattern.find(msg, 0);
        if (match9 != null) {
            Object[] objArr6 = new Object[2];
            objArr6[0] = localizeEventName(groupValue(match9, "ev"));
            objArr6[1] = groupValue(match9, "e");
            return LanguageRegistry.format("Запись на «{0}»: игра отказала (код {1})", objArr6);
        }
        RegexMatch match10 = gameNoAnswerPattern.find(msg, 0);
        if (match10 != null) {
            return LanguageRegistry.format("Запись на «{0}»: игра не ответила", localizeEventName(groupValue(match10, "ev")));
        }
        RegexMatch match11 = bookedPattern.find(msg, 0);
        if (match11 != null) {
            return LanguageRegistry.format("Альянс записан на «{0}»", localizeEventName(groupValue(match11, "ev")));
        }
        // Reached by a prefixed notice that matches none of the patterns.
        return null;
    }

    /**
     * Every pattern field is built through this method, so all of the matching ignores case.
     */
    public static RegexPattern compileIgnoreCase(String pattern) {
        return new RegexPattern(pattern, RegexOption.IGNORE_CASE);
    }
}
