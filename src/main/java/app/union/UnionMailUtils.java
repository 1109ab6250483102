/*
 * Provides static helpers for alliance mail. They measure and cut text by UTF-8 bytes, escape
 * three characters and unescape them, and turn game codes and reason strings into localized
 * messages through LanguageRegistry. They also fill announcement templates and build the status
 * path and the JSON body for a send. A typical send runs title and text through limitTitle and
 * limitText inside buildSendRequest. A failed reply is then turned into text by resultMessage,
 * which hands off to errorMessageForCode or statusText, and statusText formats times with
 * formatTimestamp. The class is abstract and keeps no mutable state; its two lists are set once in
 * the static block.
 */
package app.union;

import java.net.URLEncoder;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONArray;
import org.json.JSONObject;

import app.resources.LanguageRegistry;
import model.CssClassSet;
import net.StringUtils;

public abstract class UnionMailUtils {
    /** Пресеты в минутах. */
    public static final List<Integer> leadOptions;

    /** Виды писем. */
    public static final List<String> mailKinds;

    static {
        // Lead-time presets run from 5 to 60 minutes.
        leadOptions = CollectionsKt.listOf(new Integer[]{5, 10, 15, 30, 60});
        // The three kinds match the which values that defaultText, defaultTitle, textKey and
        // titleKey handle, where every value other than "haka" and "signup" falls back to the
        // groot branch.
        mailKinds = CollectionsKt.listOf(new String[]{"groot", "haka", "signup"});
    }

    /** Длина строки в байтах UTF-8. */
    public static int textLength(String s) {
        // Null counts as zero bytes rather than failing, so callers can measure unchecked input.
        if (s == null) {
            s = "";
        }
        // Cyrillic letters take two bytes each in UTF-8, so "Привет" has 6 chars but 12 bytes;
        // every byte limit in this class is counted this way.
        byte[] bytes = s.getBytes(kotlin.text.Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "getBytes(...)");
        return bytes.length;
    }

    /** Сообщение для кода отказа игры. */
    public static String errorMessageForCode(int code) {
        // Codes map as follows: 8000 asks for a recipient, 8001 asks for text, 8024 is the send
        // cooldown, 8033 is rejected words, 16002 and 8034 both reach the blocked-mail message,
        // 9074 is the daily limit, 9075 is the R4 rank rule, and any other code gets the generic
        // refusal with its number.
        if (code != 8000) {
            if (code != 8001) {
                if (code == 8024) {
                    List list = LanguageRegistry.LANGUAGES;
                    return LanguageRegistry.format("Письмо пока нельзя — откат отправки (код {0}).",
                            code);
                }
                // 16002 skips the 8033, 8034, 9074 and 9075 checks and drops straight to the
                // blocked-mail message below, the same place 8034 ends up.
                if (code != 16002) {
                    if (code == 8033) {
                        List list = LanguageRegistry.LANGUAGES;
                        return LanguageRegistry.format("Сообщение содержит неприемлемые слова, отправка не удалась ({0}).",
                                code);
                    }
                    if (code != 8034) {
                        if (code != 9074) {
                            if (code != 9075) {
                                List list = LanguageRegistry.LANGUAGES;
                                return LanguageRegistry.format("Игра отказала (код {0}).",
                                        code);
                            }
                            List list2 = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.translate("Отправлять почту Альянса могут только участники R4 или выше.");
                        }
                        List list3 = LanguageRegistry.LANGUAGES;
                        return LanguageRegistry.translate("Лимит ежедневных почтовых сообщений Альянса уже достигнут.");
                    }
                }
                List list4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Почта персонажа заблокирована игрой (код {0}).",
                        code);
            }
            List list5 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Пожалуйста, введите текст!");
        }
        List list6 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Пожалуйста, выберите получателя!");
    }

    /** Усечь строку до maxBytes байт UTF-8 по границе символа. */
    public static String truncateToBytes(String s, int maxBytes) {
        // A string that already fits comes back unchanged; a null string measures 0 bytes, so it
        // also comes back as null whenever maxBytes is 0 or more.
        if (textLength(s) <= maxBytes) {
            return s;
        }
        // Trims the string one char at a time from the end and re-measures the whole prefix each
        // pass, stopping at the first prefix that fits; a negative maxBytes trims all the way to
        // the empty string.
        int hi = s.length();
        while (hi > 0) {
            String substring = s.substring(0, hi);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            if (textLength(substring) <= maxBytes) {
                break;
            }
            int i = hi - 1;
            // When the char before the one being dropped is a high surrogate, both halves of the
            // pair go together, so no half pair is left behind. Example: "ab😀" is 4 chars and 6
            // bytes; with maxBytes 3, hi goes from 4 to 2 in one step, giving "ab" (2 bytes).
            hi = (i <= 0 || !Character.isHighSurrogate(s.charAt(i - 1))) ? i : i - 1;
        }
        String substring2 = s.substring(0, hi);
        Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        return substring2;
    }

    /** Раскодировать %0A/%2C/%25 → \n/,/% (обратное encode). */
    public static String decode(String s) {
        // Null decodes to the empty string.
        if (s == null) {
            s = "";
        }
        StringBuilder sb = new StringBuilder(s.length());
        int i = 0;
        while (i < s.length()) {
            // An escape needs two more chars after the '%', so a '%' within the last two chars is
            // copied as-is; for example "a%2Cb" gives "a,b".
            if (s.charAt(i) == '%' && i + 2 < s.length()) {
                String substring = s.substring(i + 1, i + 3);
                Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                Locale locale = Locale.ROOT;
                // Upper-casing with Locale.ROOT lets "%0a" and "%2c" decode too, whatever the
                // device locale.
                String upperCase = substring.toUpperCase(locale);
                Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
                int hashCode = upperCase.hashCode();
                // 1553, 1603 and 1617 are the String hash codes of "0A", "25" and "2C" (for
                // example 48*31+65 = 1553); each hash match is confirmed with equals before
                // anything is appended.
                if (hashCode != 1553) {
                    if (hashCode != 1603) {
                        if (hashCode == 1617 && upperCase.equals("2C")) {
                            sb.append(',');
                            i += 3;
                            continue;
                        }
                    } else if (upperCase.equals("25")) {
                        sb.append('%');
                        i += 3;
                        continue;
                    }
                } else if (upperCase.equals("0A")) {
                    sb.append('\n');
                    i += 3;
                    continue;
                }
            }
            // Any other char, including an unknown escape such as "%41", is copied unchanged and
            // decoding moves on by one char.
            sb.append(s.charAt(i));
            i++;
        }
        String sb2 = sb.toString();
        Intrinsics.checkNotNullExpressionValue(sb2, "toString(...)");
        return sb2;
    }

    /** Текст для автоматического объявления о призыве вида which. */
    public static String defaultText(String which) {
        Intrinsics.checkNotNullParameter(which, "which");
        // Only "haka" and "signup" have texts of their own; "groot" and any unknown kind get the
        // King Groot text.
        if (which.equals("haka")) {
            List list = LanguageRegistry.LANGUAGES;
            // The brace tokens {min}, {time}, {date}, {event} and {diff} in these texts are the
            // ones fillTemplate's pattern lists.
            return LanguageRegistry.translate("Внимание, альянс! Через {min} мин, в {time} UTC, призываем Лавового Хаку. Будьте в игре: Хака живёт 10 минут, группы на него — сразу после призыва.");
        }
        if (which.equals("signup")) {
            List list2 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Альянс записан на «{event}». Бой — {date} в {time} UTC, через {min} мин. Будьте в игре вовремя!");
        }
        List list3 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Внимание, альянс! Через {min} мин, в {time} UTC, призываем Короля Грута, сложность {diff}. После призыва — 3 минуты подготовки и 30 минут боя. Будьте в игре и готовьте отряды!");
    }

    /** Короткий вариант текста по виду события. */
    public static String defaultTitle(String which) {
        Intrinsics.checkNotNullParameter(which, "which");
        // Falls back to the groot title in the same way defaultText does.
        if (which.equals("haka")) {
            List list = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("Лавовый Хака через {min} мин");
        }
        if (which.equals("signup")) {
            List list2 = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("{event}: бой {date} в {time} UTC");
        }
        List list3 = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Король Грут через {min} мин");
    }

    /** Время UTC dd.MM HH:mm из секунд. */
    public static String formatTimestamp(long sec) {
        // Negative seconds are clamped to 0, so they print as "01.01 00:00". Example: 90061 s is
        // day 2 at 01:01:01 UTC and prints "02.01 01:01"; the year and the seconds are not shown.
        ZonedDateTime atZone = Instant.ofEpochSecond(Math.max(0L, sec)).atZone(ZoneOffset.UTC);
        Object[] objArr = {Integer.valueOf(atZone.getDayOfMonth()), Integer.valueOf(atZone.getMonthValue()), Integer.valueOf(atZone.getHour()), Integer.valueOf(atZone.getMinute())};
        String format = String.format("%02d.%02d %02d:%02d", Arrays.copyOf(objArr, 4));
        return format;
    }

    /** Экранировать переводы строк, запятые и знак процента. */
    public static String encode(String message) {
        // decode undoes exactly the three escapes %25, %2C and %0A that the literals here name.
        String n0 = d2.s_2.n0(message, "\r\n", "\n");
        String m0 = d2.s_2.m0(n0, '\r', '\n');
        String n02 = d2.s_2.n0(m0, "%", "%25");
        String n03 = d2.s_2.n0(n02, ",", "%2C");
        return d2.s_2.n0(n03, "\n", "%0A");
    }

    /** Сообщение по коду сбоя. */
    public static String resultMessage(int code, long cdEnd, String error) {
        Intrinsics.checkNotNullParameter(error, "error");
        // Only "refused" uses the game's numeric code; every other error is matched by name.
        if (error.equals("refused")) {
            return errorMessageForCode(code);
        }
        switch (error) {
            case "offline":
            case "cd":
            case "rank":
            case "limit":
            case "muted":
            case "no_union":
                // These six reasons are passed on with cdEnd, which only "cd" and "muted" use, to
                // show an unlock time.
                return statusText(error, cdEnd);
            case "":
                // An empty error means there is nothing to show, so the message is empty as well.
                return "";
            case "busy":
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Персонаж занят — попробуйте через минуту.");
            case "empty_text":
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Пожалуйста, введите текст!");
            case "empty_title":
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Пожалуйста, введите тему сообщения!");
            case "long_text":
                List list4 = LanguageRegistry.LANGUAGES;
                // 6000 and 100 are the same limits that limitText and limitTitle enforce.
                return LanguageRegistry.format("Текст длиннее {0} байт.",
                        6000);
            case "long_title":
                List list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Тема длиннее {0} байт.",
                        100);
            case "no_members":
                List list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Пожалуйста, выберите получателя!");
            case "no_session":
                List list7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Персонаж не в сети.");
            case "silent":
                List list8 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Игра не ответила — письмо могло уйти, проверьте почту в игре.");
            case "too_fast":
                List list9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Не так часто — подождите несколько секунд.");
            // An unknown error name still shows the generic refusal with code, even though the
            // error was not "refused".
            default:
                List list10 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Игра отказала (код {0}).",
                        code);
        }
    }

    /** Человекочитаемое название kind. */
    public static String kindDisplayName(String kind) {
        Intrinsics.checkNotNullParameter(kind, "kind");
        // Unknown kinds come back unchanged, and "kvk" is returned without translation.
        switch (kind) {
            case "dv":
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Долина драконов: Схватка");
            case "esb":
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Поле Боя Злых Духов");
            case "groot":
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Король Грут");
            case "haka":
                List list4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Лавовый Хака");
            case "invasion":
                List list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Нашествие злых духов");
            case "kvk":
                return "KvK";
            case "manual":
                List list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Письмо вручную");
            default:
                return kind;
        }
    }

    /**
     * Подставить {@code {event}}, {@code {time}}, {@code {date}}, {@code {min}}
     * и {@code {diff}} в шаблон.
     */
    public static String fillTemplate(String tpl, long calledMs, String which, int minutes) {
        Intrinsics.checkNotNullParameter(which, "which");
        // The event time is the call time plus the lead minutes, in UTC. Multiplying by 60L keeps
        // large minute counts from overflowing int. Example: calledMs 0 and minutes 15 give 00:15
        // on 01.01.
        ZonedDateTime atZone = Instant.ofEpochMilli(calledMs).plusSeconds(minutes * 60L).atZone(ZoneOffset.UTC);
        // The {event} value comes from the which kind: "haka" uses the Haka name, "signup" uses
        // the "esb" display name, and anything else uses the Groot name.
        return new d2.i_2("\\{(event|time|date|min|diff)\\}", kotlin.text.RegexOption.IGNORE_CASE).g(tpl, new TextFormatter(which.equals("haka") ? kindDisplayName("haka") : which.equals("signup") ? kindDisplayName("esb") : kindDisplayName("groot"), atZone, minutes));
    }

    /** Ключ текста по виду события. */
    public static String textKey(String which) {
        Intrinsics.checkNotNullParameter(which, "which");
        // Each kind has its own text key and falls back to groot, matching defaultText, so a
        // stored text and its built-in default share one kind.
        return which.equals("haka") ? "union_mail_haka_text" : which.equals("signup") ? "union_mail_signup_text" : "union_mail_groot_text";
    }

    /** Ключ темы по виду события. */
    public static String titleKey(String which) {
        Intrinsics.checkNotNullParameter(which, "which");
        return which.equals("haka") ? "union_mail_haka_title" : which.equals("signup") ? "union_mail_signup_title" : "union_mail_groot_title";
    }

    public static String statusRequest(String sid, boolean refresh) {
        try {
            Intrinsics.checkNotNullParameter(sid, "sid");
            // The sid is form-encoded as UTF-8, so a space becomes '+'; refresh adds the
            // "&refresh=1" flag. Any exception from URLEncoder is rethrown unchanged by
            // sneakyThrow, so none has to be declared.
            return StringUtils.concat("/kgai/r5/union-mail?sid=", URLEncoder.encode(sid, "UTF-8"), refresh ? "&refresh=1" : "");
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /** Тело запроса на отправку письма. */
    public static JSONObject buildSendRequest(String sid, String title, String text, CssClassSet classes) {
        try {
            Intrinsics.checkNotNullParameter(sid, "sid");
            Intrinsics.checkNotNullParameter(title, "title");
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(classes, "classes");
            // Title and text pass through the byte limits here, so the request never holds more
            // than 100 and 6000 bytes as counted by textLength.
            JSONObject jSONObjectPut = new JSONObject().put("sid", sid).put("action", "send").put("title", limitTitle(title)).put("text", limitText(text)).put("classes", new JSONArray(CollectionsKt.sorted(classes)));
            Intrinsics.checkNotNullExpressionValue(jSONObjectPut, "put(...)");
            return jSONObjectPut;
        } catch (Throwable th) {
            // Rethrows the original exception unchanged, with no wrapper.
            throw sneakyThrow(th);
        }
    }

    /** Человекочитаемая причина отказа. */
    public static String cancelReason(String why) {
        Intrinsics.checkNotNullParameter(why, "why");
        // These reasons label cancelled or skipped mails. Unknown reasons are returned raw, so a
        // new reason string shows up as itself instead of as an empty string.
        switch (why) {
            case "after_event":
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("призыв не состоится: событие кончится раньше");
            case "cancel":
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("запись отменена");
            // Unlike statusText, "cd" here gets a short label with no unlock time, because no
            // timestamp is passed in.
            case "cd":
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("откат отправки");
            case "cooldown":
                List list4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("призыв не состоится: Король Грут перезаряжается");
            case "late":
                List list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("персонаж был не в сети");
            case "limit":
                List list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Лимит ежедневных почтовых сообщений Альянса уже достигнут.");
            case "muted":
                List list7 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("почта персонажа заблокирована игрой");
            case "no_calls":
                List list8 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("призывов альянса нет");
            case "no_event":
                List list9 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("события сейчас нет");
            case "no_members":
                List list10 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Нет участников этого ранга.");
            case "no_shrine":
                List list11 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Алтаря Альянса нет");
            case "no_union":
                List list12 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Персонаж не в альянсе.");
            case "planned_other":
                List list13 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("призыв не состоится: в игре зарезервирован призыв на другой час");
            case "rank":
                List list14 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Отправлять почту Альянса могут только участники R4 или выше.");
            case "schedule":
                List list15 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("срок по графику пропущен");
            case "signup_sent":
                List list16 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("вошло в письмо о записи");
            case "silent":
                List list18 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("игра не ответила");
            case "unknown":
                List list17 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("игра не прислала состояние события");
            default:
                return why;
        }
    }

    /** Соблюсти лимит UTF-8 байтов текста. */
    public static String limitText(String text) {
        // Null becomes empty. The result is cut to 6000 UTF-8 bytes, the figure resultMessage
        // quotes for "long_text".
        String str = text == null ? "" : text;
        String n0 = d2.s_2.n0(str, "\r\n", "\n");
        return truncateToBytes(d2.s_2.m0(n0, '\r', '\n'), 6000);
    }

    /** Соблюсти лимит UTF-8 байтов темы. */
    public static String limitTitle(String title) {
        // Null becomes empty. The result is cut to 100 UTF-8 bytes, the figure resultMessage
        // quotes for "long_title".
        String str = title == null ? "" : title;
        String n0 = d2.s_2.n0(str, "\r", "");
        return truncateToBytes(d2.s_2.m0(n0, '\n', ' '), 100);
    }

    /** Сообщение по причине отказа без кода игры. */
    public static String statusText(String why, long cdEnd) {
        Intrinsics.checkNotNullParameter(why, "why");
        // cdEnd is in epoch seconds and is only read by "cd" and "muted"; the other reasons ignore
        // it.
        switch (why) {
            case "cd":
                List list = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Игра даёт отправить письмо альянсу после {0} UTC.",
                        formatTimestamp(cdEnd));
            case "muted":
                List list2 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.format("Почта персонажа заблокирована игрой до {0} UTC.",
                        formatTimestamp(cdEnd));
            case "no_union":
                List list3 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Персонаж не в альянсе.");
            case "limit":
                List list4 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Лимит ежедневных почтовых сообщений Альянса уже достигнут.");
            case "rank":
                List list5 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Отправлять почту Альянса могут только участники R4 или выше.");
            case "offline":
                List list6 = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Персонаж не в сети.");
            // resultMessage only passes the six reasons handled above, so this empty result is
            // reached only through direct calls.
            default:
                return "";
        }
    }

    /** Пробросить исключение как есть, без обёртки. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and is not checked at run time, so the original throwable
        // escapes as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(th), although the method never returns normally.
        throw (T) thrown;
    }
}
