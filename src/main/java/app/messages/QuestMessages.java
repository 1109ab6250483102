/*
 * Turns status messages and single numeric arguments into display text. A static table of 49 regex
 * and formatter pairs is built once when the class loads. parseEventDescription cuts a message at
 * a colon, checks the prefix against "по ID", then tries the table in order. It returns the
 * formatter result of the first entry that matches. The format helpers each convert one argument
 * string, preferring a name from ReferenceData.current and falling back to a
 * LanguageRegistry.format template. Because ReferenceData.current and LanguageRegistry.current are
 * read on every call, the same input can give different text as those change.
 */
package app.messages;

import app.farm.RallyUtils;
import app.farm.ReferenceData;
import app.resources.LanguageRegistry;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class QuestMessages {
    /**
     * Holds AnchoredRouteAlt entries in a raw List; its order matters because
     * parseEventDescription returns on the first entry that matches.
     */
    public static final List patterns;

    static {
        // Where two patterns share a prefix, the longer one sits earlier so it wins; for example,
        // 37 ("... дальше обычный поиск") comes before 44, and 43 comes before 45, which is its
        // plain prefix.
        AnchoredRouteAlt[] arr_anchoredRouteAlt = new AnchoredRouteAlt[49];
        // The arrow group accepts both "→" and "->", and the last group captures either digits or
        // the literal word "любой", so handlers can get a non-numeric value there.
        arr_anchoredRouteAlt[0] = new AnchoredRouteAlt("поиск (\\d+), ур\\. (\\d+)\\s*(?:→|->)\\s*(\\d+), монстр (\\d+|любой)", new MessageFormatter2(19));
        arr_anchoredRouteAlt[1] = new AnchoredRouteAlt("не задан номер поиска", new MessageFormatter2(21));
        arr_anchoredRouteAlt[2] = new AnchoredRouteAlt("ID монстра не задан.*?поиск (\\d+)", new BattleMessageBuilder(3));
        arr_anchoredRouteAlt[3] = new AnchoredRouteAlt("поиск (\\d+) ур\\. \\d+\\s*(?:→|->)\\s*\\d+ [—–-] монстров нет, ищу снова через (\\d+) с", new BattleMessageBuilder(15));
        arr_anchoredRouteAlt[4] = new AnchoredRouteAlt("поиск (\\d+) ур\\. \\d+\\s*(?:→|->)\\s*\\d+ [—–-] монстр под нашей группой", new BattleMessageBuilder(26));
        arr_anchoredRouteAlt[5] = new AnchoredRouteAlt("монстр (\\d+) под нашей группой", new BattleMessageBuilder(27));
        arr_anchoredRouteAlt[6] = new AnchoredRouteAlt("цель \\d+ [—–-] на карте монстр (\\d+), нужен (\\d+)", new BattleMessageBuilder(28));
        arr_anchoredRouteAlt[7] = new AnchoredRouteAlt("цель \\d+ уже исчезла", new BattleMessageBuilder(29));
        // The parenthesised part is matched with [^)]* but not captured, so the handler gets four
        // groups: monster, level, squad and gather minutes.
        arr_anchoredRouteAlt[8] = new AnchoredRouteAlt("групповая атака на монстра (\\d+) ур\\. (\\d+) \\([^)]*\\) [—–-] отряд (\\d+), сбор (\\d+) мин", new EventMessageFormatter2(0));
        arr_anchoredRouteAlt[9] = new AnchoredRouteAlt("игра не приняла сбор (\\d+) мин.*?пробую (\\d+) мин", new EventMessageFormatter2(1));
        // The -?\d+ group lets negative error codes through as captured text.
        arr_anchoredRouteAlt[10] = new AnchoredRouteAlt("цель \\d+ [—–-] отказ errCode=(-?\\d+)", new BattleMessageBuilder(0));
        arr_anchoredRouteAlt[11] = new AnchoredRouteAlt("жду свободный отряд", new BattleMessageBuilder(11));
        arr_anchoredRouteAlt[12] = new AnchoredRouteAlt("остановлено, групповых атак (\\d+)", new BattleMessageBuilder(22));
        arr_anchoredRouteAlt[13] = new AnchoredRouteAlt("игра не ищет монстра поиском (\\d+).*?жду призванного монстра (\\d+|любой)", new EventMessageFormatter2(2));
        arr_anchoredRouteAlt[14] = new AnchoredRouteAlt("призыв предметом (\\d+), монстр (\\d+|любой)", new EventMessageFormatter2(3));
        arr_anchoredRouteAlt[15] = new AnchoredRouteAlt("монстр (\\d+) без поиска и предмета", new EventMessageFormatter2(4));
        arr_anchoredRouteAlt[16] = new AnchoredRouteAlt("монстра (\\d+) рядом нет", new EventMessageFormatter2(5));
        arr_anchoredRouteAlt[17] = new AnchoredRouteAlt("предмет (\\d+) призвал монстра (\\d+), нужен (\\d+)", new EventMessageFormatter2(6));
        arr_anchoredRouteAlt[18] = new AnchoredRouteAlt("предмет (\\d+) использован", new EventMessageFormatter2(7));
        // The remaining count is captured with \S+, so it may be any non-space token, not only
        // digits.
        arr_anchoredRouteAlt[19] = new AnchoredRouteAlt("призвал монстра (\\d+) предметом (\\d+)\\s*(?:\\([^)]*\\))?,\\s*осталось (\\S+)", new MessageFormatter2(20));
        arr_anchoredRouteAlt[20] = new AnchoredRouteAlt("предметов призыва (\\d+) нет", new MessageFormatter2(22));
        arr_anchoredRouteAlt[21] = new AnchoredRouteAlt("игра не приняла предмет призыва (\\d+):\\s*errCode=(-?\\d+)", new MessageFormatter2(23));
        // \D* skips any non-digit text between the item number and the seconds value.
        arr_anchoredRouteAlt[22] = new AnchoredRouteAlt("игра не ответила на предмет призыва (\\d+)\\D*(\\d+) с", new MessageFormatter2(24));
        arr_anchoredRouteAlt[23] = new AnchoredRouteAlt("призванный монстр \\d+ уже в группе", new MessageFormatter2(25));
        arr_anchoredRouteAlt[24] = new AnchoredRouteAlt("призванный монстр \\d+ уже исчез", new MessageFormatter2(26));
        arr_anchoredRouteAlt[25] = new AnchoredRouteAlt("групповая атака на призванного монстра (\\d+)\\s*(?:\\([^)]*\\))?\\s*[—–-]+\\s*отряд (\\d+), сбор (\\d+) мин", new MessageFormatter2(27));
        arr_anchoredRouteAlt[26] = new AnchoredRouteAlt("событие «([^»]+)» не идёт\\s*[—–-]+\\s*монстра (\\d+) не ищу", new MessageFormatter2(28));
        arr_anchoredRouteAlt[27] = new AnchoredRouteAlt("событие «([^»]+)» начнётся (.+?)\\s*[—–-]+\\s*монстра (\\d+) пока не ищу", new MessageFormatter2(29));
        arr_anchoredRouteAlt[28] = new AnchoredRouteAlt("событие «([^»]+)» идёт\\s*[—–-]+\\s*снова бью монстра (\\d+)", new BattleMessageBuilder(1));
        arr_anchoredRouteAlt[29] = new AnchoredRouteAlt("монстр (\\d+) бьётся только одиночно", new BattleMessageBuilder(2));
        // [\d,]+ captures the whole comma-separated squad list as one group, such as "1,2,3".
        arr_anchoredRouteAlt[30] = new AnchoredRouteAlt("одиночная атака на монстра (\\d+) ур\\. (\\d+) \\([^)]*\\) [—–-] отряды ([\\d,]+)", new BattleMessageBuilder(4));
        arr_anchoredRouteAlt[31] = new AnchoredRouteAlt(
                "одиночная атака всеми отрядами\\s*[—–-]+\\s*жду отряды в замке: дома (\\d+) из (\\d+)", new BattleMessageBuilder(5));
        arr_anchoredRouteAlt[32] = new AnchoredRouteAlt("«[^»]+» \\(поиск (\\d+)\\):\\s*уровень и цель", new BattleMessageBuilder(6));
        arr_anchoredRouteAlt[33] = new AnchoredRouteAlt("«[^»]+»\\s*[—–-]+\\s*уровень из задания разведки: ур\\. (\\d+)", new BattleMessageBuilder(7));
        arr_anchoredRouteAlt[34] = new AnchoredRouteAlt(
                "«[^»]+» ур\\. (\\d+) пройдено\\s*[—–-]+\\s*награда забрана, дальше ур\\. (\\d+)", new BattleMessageBuilder(8));
        arr_anchoredRouteAlt[35] = new AnchoredRouteAlt(
                "«[^»]+» ур\\. (\\d+) пройдено\\s*[—–-]+\\s*награду игра не отдала \\(errCode=(-?\\d+)\\)",
                new BattleMessageBuilder(9));
        // The trailing \s*$ keeps this entry from matching when more text follows "награда
        // забрана", which entry 34 covers.
        arr_anchoredRouteAlt[36] = new AnchoredRouteAlt("«[^»]+» ур\\. (\\d+) пройдено\\s*[—–-]+\\s*награда забрана\\s*$",
                new BattleMessageBuilder(10));
        arr_anchoredRouteAlt[37] = new AnchoredRouteAlt(
                "«[^»]+» пройдено до конца \\(ур\\. (\\d+)\\)\\s*[—–-]+\\s*дальше обычный поиск", new BattleMessageBuilder(12));
        arr_anchoredRouteAlt[38] = new AnchoredRouteAlt("«[^»]+»:\\s*обычный поиск, ур\\. (\\d+) \\(замок (\\d+) \\+ 1\\)", new BattleMessageBuilder(13));
        arr_anchoredRouteAlt[39] = new AnchoredRouteAlt("«[^»]+»:\\s*обычный поиск, ур\\. (\\d+) \\(открытый этап\\)", new BattleMessageBuilder(14));
        arr_anchoredRouteAlt[40] = new AnchoredRouteAlt(
                "«[^»]+» ур\\. (\\d+)\\s*[—–-]+\\s*этап закрыт \\(7066\\), дальше ур\\. (\\d+)", new BattleMessageBuilder(16));
        arr_anchoredRouteAlt[41] = new AnchoredRouteAlt(
                "«[^»]+»:\\s*этап ур\\. 1 обычного поиска закрыт \\(7066\\)\\D*?(\\d+) мин", new BattleMessageBuilder(17));
        arr_anchoredRouteAlt[42] = new AnchoredRouteAlt("«[^»]+»:\\s*уровень замка не узнал", new BattleMessageBuilder(18));
        arr_anchoredRouteAlt[43] = new AnchoredRouteAlt(
                "«[^»]+»:\\s*игра не прислала задание разведки\\s*[—–-]+\\s*обычный поиск", new BattleMessageBuilder(19));
        arr_anchoredRouteAlt[44] = new AnchoredRouteAlt(
                "«[^»]+» пройдено до конца \\(ур\\. (\\d+)\\)\\D*?(\\d+) ч", new BattleMessageBuilder(20));
        arr_anchoredRouteAlt[45] = new AnchoredRouteAlt("«[^»]+»:\\s*игра не прислала задание разведки", new BattleMessageBuilder(21));
        arr_anchoredRouteAlt[46] = new AnchoredRouteAlt(
                "«[^»]+» ур\\. (\\d+)\\s*[—–-]+\\s*игра не нашла монстра \\(errCode=(-?\\d+)\\)", new BattleMessageBuilder(23));
        arr_anchoredRouteAlt[47] = new AnchoredRouteAlt("«[^»]+» ур\\. (\\d+)\\s*[—–-]+\\s*монстр под нашей атакой", new BattleMessageBuilder(24));
        arr_anchoredRouteAlt[48] = new AnchoredRouteAlt(
                "«[^»]+» ур\\. (\\d+)\\s*[—–-]+\\s*монстра нет, ищу снова через (\\d+) с", new BattleMessageBuilder(25));
        // The array is wrapped once here; the table is not rebuilt after class load.
        patterns = CollectionsKt.listOf(arr_anchoredRouteAlt);
    }

    /**
     * Returns a search name, or a "поиск N" label when no name is found.
     */
    public static String formatSearch(String message) {
        // toIntOrNull gives null for "", "abc" or values outside the int range, and each of these
        // takes the fallback below, as do "0" and "-3". CollectionsKt.first throws if ALLOWED_IDS
        // is empty.
        Integer parsed = StringsKt.toIntOrNull(message);
        int search;
        if (parsed != null && parsed.intValue() > 0) {
            search = parsed;
        } else {
            // Fall back to the first known search number
            search = ((Number) CollectionsKt.first(RallyUtils.ALLOWED_IDS)).intValue();
        }
        // For "12", the search is 12; if there is no reference data or no name for 12, the result
        // is the "поиск {0}" template filled with 12.
        ReferenceData data = ReferenceData.current;
        if (data != null) {
            String name = data.searchName(LanguageRegistry.current, search);
            if (name != null) {
                return name;
            }
        }
        return LanguageRegistry.format("поиск {0}", search);
    }

    /**
     * Trims the message, so whitespace-only input comes back as "" without calling translate.
     */
    public static String normalizeText(String message) {
        String text = StringsKt.trim(message).toString();
        if (text.length() != 0) {
            text = LanguageRegistry.translate(text);
        }
        return text;
    }

    /**
     * Returns an item name, or a "предмет N" label.
     */
    public static String formatItem(String message) {
        Long parsed = StringsKt.toLongOrNull(message);
        long item = parsed != null ? parsed : 0L;
        // Only values from 1 to Int.MAX_VALUE become the lookup id; others use 0. For "3000000000"
        // the lookup uses 0, while the fallback label still shows 3000000000. For "-5" the label
        // shows -5.
        int id = 1L <= item && item < 2147483648L ? (int) item : 0;
        ReferenceData data = ReferenceData.current;
        if (data != null) {
            String name = data.itemName(LanguageRegistry.current, id);
            if (name != null) {
                return name;
            }
        }
        return LanguageRegistry.format("предмет {0}", item);
    }

    // Rewrites the text after a "... по ID:" prefix with the first matching pattern, or returns null
    public static String parseEventDescription(String message) {
        String trimmedMessage = StringsKt.trim(message).toString();
        // A negative index means there is no colon, and the method returns null without trying any
        // pattern.
        int colonIndex = d2.l_2.C0(trimmedMessage, ':', 0, false, 6);
        if (colonIndex < 0) {
            return null;
        }
        // The text before the colon, trimmed, must pass the check against "по ID"; if it fails,
        // the method returns null.
        String rawHandler = trimmedMessage.substring(0, colonIndex);
        String strippedHandler = StringsKt.trim(rawHandler).toString();
        String handler = "по ID";
        if (!d2.s_2.i0(strippedHandler, handler)) {
            return null;
        }
        // The detail is everything after the colon, trimmed, so the anchored patterns meet its
        // first word.
        String detail = StringsKt.trim(trimmedMessage.substring(colonIndex + 1)).toString();
        // The raw list is cast to List<AnchoredRouteAlt>; a null match moves on to the next entry.
        for (AnchoredRouteAlt pattern : (List<AnchoredRouteAlt>) patterns) {
            d2.f match = pattern.pattern.b(detail, 0);
            if (match == null) {
                continue;
            }
            // The first entry whose pattern matches decides the result; entries after it are never
            // tried, even if they would match too.
            return (String) pattern.handler.h(match);
        }
        // Reached when no entry matched the detail text.
        return null;
    }

    /**
     * Non-numeric or empty input passes 0 to RallyUtils.idLabel.
     */
    public static String formatId(String message) {
        Long parsed = StringsKt.toLongOrNull(message);
        return RallyUtils.idLabel(parsed != null ? parsed.longValue() : 0L);
    }
}
