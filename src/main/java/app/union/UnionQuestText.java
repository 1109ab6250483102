/*
 * Turns union quest data into display text and into ordered quest slot plans. Quest titles, server
 * error codes and reason codes are mapped to translated messages through LanguageRegistry, and
 * HH:MM times are parsed and formatted. buildQuestOrder expands a user-given token order plus a
 * catalog of quest kinds into numbered slots, and sameQuestOrder compares two orders by the family
 * sequences it produces. merge reads a UnionQuestsState and picks one status line, using
 * sortChainsByLength for UTC clock times and localizeQuestName for quest names. All methods are
 * static and the class keeps no mutable state.
 */
package app.union;

import app.farm.ShopComposables;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.time.Instant;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import kotlin.collections.CollectionsKt;
import regex.RegexSupport;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.RegexMatch;
import text.StringUtils;
import util.CollectionUtils;
import util.MatchGroups;

public final class UnionQuestText {
    public static final int ZERO;

    static {
        ZERO = 0;
        CollectionsKt.listOf(new String[]{"Crusade_Quest_Name_120001", "Crusade_Quest_Name_120002", "Crusade_Quest_Name_120003",
                "Crusade_Quest_Name_120004", "Crusade_Quest_Name_120006"});
    }

    /**
     * Maps one of five known Russian titles to its Crusade_Quest_Name key and resolves that key
     * through localizeQuestName, which returns the Russian text itself when the key resolves to
     * nothing. An unknown title yields an empty key, so it still goes through localizeQuestName
     * with ru as the fallback.
     */
    public static String localizeQuestTitle(String ru) {
        String str;
        String text = common.StringUtils.requireParam(ru, "ru", ru);
        switch (text) {
            case "Победить врага":
                str = "Crusade_Quest_Name_120001";
                break;
            case "Победить стражей зла":
                str = "Crusade_Quest_Name_120006";
                break;
            case "Захватить крепость в общей сложности (сек.)":
                str = "Crusade_Quest_Name_120003";
                break;
            case "Сбор":
                str = "Crusade_Quest_Name_120002";
                break;
            case "Уничтожить Титанов":
                str = "Crusade_Quest_Name_120004";
                break;
            default:
                str = "";
                break;
        }
        String family = str;
        return localizeQuestName(family, ru);
    }

    /**
     * Builds the slot plan in two phases: first the user's tokens, each resolved to a family and
     * capped by that family's limit, then automatic slots that fill every kind up to its limit,
     * and finally a 1-based renumbering. Example with kinds A (cfg 5, limit 2) and B (cfg 7, limit
     * 1) and order ["#5"]: phase one adds A as a user slot, phase two adds one more A and one B as
     * non-user slots, and the result is numbered 1, 2, 3.
     */
    public static ArrayList buildQuestOrder(List order, List kinds) {
        ArrayList positive = new ArrayList();
        for (Object element : kinds) {
            UnionQuestKind kind = (UnionQuestKind) element;
            // Kinds with cfg zero or below are dropped here, so they can neither be picked by a
            // token nor auto-filled.
            if (kind.cfg > 0) {
                positive.add(element);
            }
        }
        List list = CollectionsKt.sortedWith(positive, new EntryComparator(1));
        LinkedHashMap byFamily = new LinkedHashMap();
        for (Object element2 : list) {
            UnionQuestKind k = (UnionQuestKind) element2;
            // putIfAbsent keeps the first kind of each family in sorted order, and user-picked
            // slots take that kind's cfg and limit.
            byFamily.putIfAbsent(k.family, k);
        }
        HashMap tally = new HashMap();
        ArrayList slots = new ArrayList();
        for (Object element3 : order) {
            String s = (String) element3;
            String token = common.StringUtils.requireParam(s, "token", s);
            String family = "";
            // An empty token leaves family as "", which is then skipped unless some kind has an
            // empty family.
            if (token.length() != 0) {
                String digits = StringUtils.substringAfter(token, "#");
                boolean digitsOnly = false;
                // digitsOnly is true only for a non-empty suffix made entirely of ASCII digits; a
                // suffix such as "5a" falls back to matching the whole token by family.
                if (digits.length() > 0) {
                    digitsOnly = true;
                    for (int i = 0; i < digits.length(); i = i + 1) {
                        char c = digits.charAt(i);
                        if (c < '0' || c > '9') {
                            digitsOnly = false;
                            break;
                        }
                    }
                }
                // A numeric token picks a kind by its cfg number, any other token by family.
                for (Object element4 : list) {
                    UnionQuestKind candidate = (UnionQuestKind) element4;
                    // Leading zeros are trimmed before comparing with the cfg text, so "#007"
                    // matches cfg 7; since only positive cfg values remain in the list, a suffix
                    // that trims to nothing matches no kind.
                    boolean matches = digitsOnly
                            ? Objects.equals(String.valueOf(candidate.cfg), StringUtils.trimStartChars(digits, '0'))
                            : NumberParser2.sameText(candidate.family, token);
                    if (matches) {
                        family = candidate.family;
                        break;
                    }
                }
            }
            UnionQuestKind found = (UnionQuestKind) byFamily.get(family);
            // Tokens that resolve to no known family are dropped without any slot or error.
            if (found == null) {
                continue;
            }
            Object counted = tally.get(family);
            int used = counted == null ? 0 : (Integer) counted;
            // Tokens beyond a family's limit are ignored, so repeating "#5" three times for a
            // limit of 2 yields only two user slots.
            if (used < found.limit) {
                tally.put(family, Integer.valueOf(used + 1));
                slots.add(new UnionQuestSlot(0, found.cfg, family, true));
            }
        }
        // Fill phase: each kind adds non-user slots from its family's current count up to its own
        // limit.
        for (Object element5 : list) {
            UnionQuestKind k2 = (UnionQuestKind) element5;
            Object counted2 = tally.get(k2.family);
            int used2 = counted2 == null ? 0 : (Integer) counted2;
            for (int i2 = used2; i2 < k2.limit; i2 = i2 + 1) {
                String str2 = k2.family;
                int i3 = k2.cfg;
                slots.add(new UnionQuestSlot(0, i3, str2, false));
            }
            // Raising the tally to max(used, limit) means a later kind of the same family only
            // adds slots above what is already counted; with limits 2 then 3 for one family, the
            // second kind adds one slot.
            tally.put(k2.family, Integer.valueOf(Math.max(used2, k2.limit)));
        }
        int index = 0;
        ArrayList numbered = new ArrayList(CollectionsKt.collectionSizeOrDefault(slots, 10));
        for (Object element7 : slots) {
            int origin = index;
            index = index + 1;
            // origin can only be negative after the int counter overflows past Integer.MAX_VALUE,
            // which is reported as an index overflow.
            if (origin < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            UnionQuestSlot slot = (UnionQuestSlot) element7;
            // Slot numbers are rebuilt here, so the 0 given to slots during collection never
            // survives into the result.
            numbered.add(new UnionQuestSlot(index, slot.cfg, slot.family, slot.user));
        }
        return numbered;
    }

    /**
     * Returns minutes since midnight for "H:MM", "HH:MM" or the same with '.' as separator, -1 for
     * any other format or an out-of-range time, and 0 for null or blank input, which is the same
     * value as "00:00". Example: "7 : 30" becomes "7:30" after space removal and yields 450,
     * "23.59" yields 1439, while "24:00" and "7:5" both yield -1.
     */
    public static int parseMinutes(String hhmm) {
        String compact = StringUtils.trim(hhmm == null ? "" : hhmm).toString();
        String n0 = NumberParser2.replace(compact, " ", "");
        if (n0.length() == 0) {
            return 0;
        }
        RegexMatch match = RegexSupport.findFrom(common.StringUtils.matcher("^(\\d{1,2})[:.](\\d{2})$", "compile(...)", n0, "matcher(...)"), 0, n0);
        if (match == null) {
            return -1;
        }
        // Both groups contain only digits, so parseInt cannot fail, but the hour group allows up
        // to 99, which is why the range check below is needed.
        int hours = Integer.parseInt((String) ((MatchGroups) match.getGroupValues()).get(1));
        int minutes = Integer.parseInt((String) ((MatchGroups) match.getGroupValues()).get(2));
        return hours >= 0 && hours < 24 && minutes >= 0 && minutes < 60 ? hours * 60 + minutes : -1;
    }

    /**
     * Negative values clamp to 00:00 and larger values wrap at one day (1440 minutes), so 1500
     * prints as "01:00".
     */
    public static String formatMinutes(int m) {
        int t = m < 0 ? 0 : m % 1440;
        int hours = t / 60;
        int minutes = t % 60;
        return common.StringUtils.joinParts(pad2(hours), ":", pad2(minutes));
    }

    /**
     * Locale.ROOT keeps the digits ASCII regardless of the device locale; values above 99 print in
     * full rather than being cut to two digits.
     */
    public static String pad2(Number number) {
        return String.format(Locale.ROOT, "%02d", Arrays.copyOf(new Object[]{Long.valueOf(number.longValue())}, 1));
    }

    /**
     * Blank input gives "". Text containing the "{0}" placeholder is formatted with target, and
     * any other text is passed to translate as a whole.
     */
    public static String formatDescription(String desc, String target) {
        String cache = StringUtils.trim(desc).toString();
        if (cache.length() == 0) {
            return "";
        }
        if (StringUtils.contains(cache, "{0}", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.format(cache, target);
        }
        List languages = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate(cache);
    }

    /**
     * Each name goes through addItem into the mapped list, empty strings are then dropped, and the
     * rest are joined with commas.
     */
    public static String joinNames(List names) {
        ArrayList mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(names, 10));
        for (Object element : names) {
            String name = (String) element;
            common.StringUtils.addItem(name, mapped);
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object element2 : mapped) {
            if (((String) element2).length() > 0) {
                nonEmpty.add(element2);
            }
        }
        return CollectionUtils.joinToString(nonEmpty, ",", null, null, null, 62);
    }

    /**
     * Formats epoch seconds as HH:MM in UTC, whatever the system zone, so 3600 gives "01:00" and
     * 90061 gives "01:01".
     */
    public static String sortChainsByLength(long epochSeconds) {
        ZonedDateTime h = Instant.ofEpochSecond(epochSeconds).atZone(ZoneOffset.UTC);
        return common.StringUtils.joinParts(pad2(h.getHour()), ":", pad2(h.getMinute()));
    }

    /**
     * The code is trimmed first, so " offline " matches "offline". Null or blank input gives "",
     * and any unrecognised code falls through to the generic failure message.
     */
    public static String errorMessage(String value) {
        String str = "";
        String transform = StringUtils.trim(value == null ? "" : value).toString();
        switch (transform) {
            case "bad_start": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Время первого задания — ЧЧ:ММ от 00:00 до 23:59.");
            }
            case "no_session": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Сессия персонажа не найдена — подключите его заново.");
            }
            case "":
                return str;
            case "offline": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Сначала подключите персонажа.");
            }
            case "write_failed": {
                List languages = LanguageRegistry.LANGUAGES;
                return LanguageRegistry.translate("Сервер не смог записать настройки — попробуйте ещё раз.");
            }
            default:
                break;
        }
        List languages = LanguageRegistry.LANGUAGES;
        return LanguageRegistry.translate("Действие не выполнено — обновите состояние и попробуйте ещё раз.");
    }

    /**
     * Picks at most one status line by priority. The result is "" when the feature is disabled,
     * the state is null or not ok, or rankOk is explicitly FALSE; a null rankOk passes. After
     * that, a non-empty leader wins, then a taken throne, then settings not yet applied
     * (onUnionMembersLoaded false). Next come the round-end statuses, then the next scheduled
     * quest, and finally the "not yet scheduled" note when list is non-empty. now is epoch
     * milliseconds, while every timestamp in the state is epoch seconds.
     */
    public static String merge(UnionQuestsState questsState, boolean isEnabled, boolean onUnionMembersLoaded, long now) {
        ZoneId z = ZoneId.systemDefault();
        String str = "";
        if (isEnabled && questsState != null && questsState.ok) {
            if (!Objects.equals(questsState.rankOk, Boolean.FALSE)) {
                String ownerId = questsState.leader;
                if (ownerId.length() > 0) {
                    if (ownerId.length() != 0) {
                        str = LanguageRegistry.format("Задания этого альянса ставит ваш персонаж ID {0} — у этого порядок ждёт.", ownerId);
                    }
                } else if (questsState.throneTaken) {
                    List languages = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.translate("Престол занят — задания больше не засчитываются, порядок остановлен.");
                } else if (!onUnionMembersLoaded) {
                    List languages = LanguageRegistry.LANGUAGES;
                    str = LanguageRegistry.translate("Сервер ещё не применил новые настройки — прогноз появится через несколько секунд.");
                } else {
                    String status = questsState.cycleOver;
                    long roundEndTs = questsState.cycleEnd;
                    // The three round-end statuses return at once with the round end shown as UTC
                    // HH:MM; any other status goes on to the next-quest check.
                    switch (status) {
                        case "refused": {
                            List languages = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.format("Игра отказывает в публикации — круг остановлен до {0} UTC.", sortChainsByLength(roundEndTs));
                        }
                        case "done": {
                            List languages = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.format("Порядок этого круга выполнен — следующий круг в {0} UTC.", sortChainsByLength(roundEndTs));
                        }
                        case "rights": {
                            List languages = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.format("Игра отказала в правах на публикацию — круг остановлен до {0} UTC.", sortChainsByLength(roundEndTs));
                        }
                        default:
                            break;
                    }
                    long nextStartTs = questsState.nextTs;
                    if (nextStartTs > 0L) {
                        UnionQuestPlanRow next = null;
                        for (Object element : questsState.plan) {
                            UnionQuestPlanRow row = (UnionQuestPlanRow) element;
                            if (Objects.equals(row.state, "next")) {
                                next = row;
                                break;
                            }
                        }
                        // When no plan row is marked "next", str stays "" and the quest name in
                        // the message is empty.
                        if (next != null) {
                            str = localizeQuestName(next.family, next.name);
                        }
                        // Converts seconds to milliseconds for comparison with now: nextTs 100
                        // gives 100000, so a now of 100000 or more reports the quest as starting
                        // now.
                        long startMs = 1000 * nextStartTs;
                        if (now >= startMs) {
                            List languages = LanguageRegistry.LANGUAGES;
                            return LanguageRegistry.format("Следующее задание: «{0}» — сейчас ({1} UTC).", str, sortChainsByLength(nextStartTs));
                        }
                        // The local time uses the system default zone read at the start of merge,
                        // alongside the UTC time from sortChainsByLength.
                        ZonedDateTime local = Instant.ofEpochSecond(nextStartTs).atZone(z);
                        List languages = LanguageRegistry.LANGUAGES;
                        String utcHm = sortChainsByLength(nextStartTs);
                        String localHm = common.StringUtils.joinParts(pad2(local.getHour()), ":", pad2(local.getMinute()));
                        // The remaining time passed to formatDuration is in milliseconds, startMs
                        // minus now, and is always positive on this path.
                        return LanguageRegistry.format("Следующее задание: «{0}» — в {1} UTC ({2} местного времени), через {3}.", str, utcHm, localHm, GameDataParser.formatDuration(startMs - now));
                    }
                    if (!questsState.list.isEmpty()) {
                        List languages = LanguageRegistry.LANGUAGES;
                        str = LanguageRegistry.translate("Следующее задание пока не запланировано.");
                    }
                }
            }
        }
        return str;
    }

    /**
     * Splits on commas, semicolons and whitespace, trims each part and strips enclosing double
     * quotes, drops empty parts and keeps at most the first 40. Example: "\"a\", b;;c" gives [a,
     * b, c].
     */
    public static List splitTokens(String s) {
        Iterable parts = StringUtils.split(s == null ? "" : s, new char[]{',', ';', ' ', '\t', '\r', '\n'});
        ArrayList cleaned = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
        for (Object element : parts) {
            String part = (String) element;
            cleaned.add(StringUtils.trim(StringUtils.trimChars(StringUtils.trim(part).toString(), '"')).toString());
        }
        ArrayList nonEmpty = new ArrayList();
        for (Object element2 : cleaned) {
            if (((String) element2).length() > 0) {
                nonEmpty.add(element2);
            }
        }
        return CollectionsKt.take(nonEmpty, 40);
    }

    /**
     * The sid is URL-encoded as UTF-8; naming the charset by string is what makes the checked
     * UnsupportedEncodingException part of the signature.
     */
    public static String buildUnionQuestsPath(String sid, boolean refresh) throws UnsupportedEncodingException {
        return common.StringUtils.concat("/kgai/r5/union-quests?sid=", URLEncoder.encode(sid, "UTF-8"), refresh ? "&refresh=1" : "");
    }

    /**
     * A family starting with "#" is resolved with an empty key instead of its own text, and an
     * empty resolved result falls back to ru.
     */
    public static String localizeQuestName(String family, String ru) {
        String digits = StringUtils.trim(family).toString();
        if (NumberParser2.startsWith(digits, "#", false)) {
            digits = null;
        }
        String cached = ShopComposables.resolveText(digits == null ? "" : digits, ru);
        if (cached.length() == 0) {
            return ru;
        }
        return cached;
    }

    /**
     * Runs two passes so a cfg match anywhere in the list wins over a family match that appears
     * earlier. Returns null when the state or its list is null, or when neither pass matches.
     */
    public static UnionQuestKind findQuestSlot(UnionQuestsState questsState, String family, int cfg) {
        if (questsState != null && questsState.list != null) {
            for (Object element : questsState.list) {
                UnionQuestKind byCfg = (UnionQuestKind) element;
                if (byCfg.cfg == cfg) {
                    return byCfg;
                }
            }
        }
        if (questsState != null && questsState.list != null) {
            for (Object element3 : questsState.list) {
                UnionQuestKind byFamily = (UnionQuestKind) element3;
                if (Objects.equals(byFamily.family, family)) {
                    return byFamily;
                }
            }
        }
        return null;
    }

    /**
     * Only the family sequences are compared, so cfg, the user flag and the numbering are ignored.
     * An order that names a slot explicitly equals one where the same family is auto-filled in the
     * same position.
     */
    public static boolean sameQuestOrder(List a, List b, List catalog) {
        ArrayList first = buildQuestOrder(a, catalog);
        ArrayList firstFamilies = new ArrayList(CollectionsKt.collectionSizeOrDefault(first, 10));
        Iterator it2 = first.iterator();
        while (it2.hasNext()) {
            Object item = it2.next();
            firstFamilies.add(((UnionQuestSlot) item).family);
        }
        ArrayList second = buildQuestOrder(b, catalog);
        ArrayList secondFamilies = new ArrayList(CollectionsKt.collectionSizeOrDefault(second, 10));
        Iterator it3 = second.iterator();
        while (it3.hasNext()) {
            Object item = it3.next();
            secondFamilies.add(((UnionQuestSlot) item).family);
        }
        return firstFamilies.equals(secondFamilies);
    }

    /**
     * Exact "refused" is checked before the "refused:" prefix, so it gets the plain phrase while
     * "refused:42" embeds 42 as the code. Any unrecognised code is returned unchanged.
     */
    public static String reasonText(String code) {
        String what = common.StringUtils.requireParam(code, "why", code);
        if (Objects.equals(what, "limit")) {
            List languages = LanguageRegistry.LANGUAGES;
            what = LanguageRegistry.translate("дневной лимит выбран");
        } else if (Objects.equals(what, "closed")) {
            List languages = LanguageRegistry.LANGUAGES;
            what = LanguageRegistry.translate("ещё закрыто");
        } else if (Objects.equals(what, "late")) {
            List languages = LanguageRegistry.LANGUAGES;
            what = LanguageRegistry.translate("не успеет до нового круга");
        } else if (Objects.equals(what, "missed")) {
            List languages = LanguageRegistry.LANGUAGES;
            what = LanguageRegistry.translate("время прошло");
        } else if (Objects.equals(what, "rights")) {
            List languages = LanguageRegistry.LANGUAGES;
            what = LanguageRegistry.translate("нет прав на публикацию");
        } else if (Objects.equals(what, "refused")) {
            List languages = LanguageRegistry.LANGUAGES;
            what = LanguageRegistry.translate("игра отказывает");
        } else if (NumberParser2.startsWith(what, "refused:", false)) {
            List languages = LanguageRegistry.LANGUAGES;
            what = LanguageRegistry.format("игра отказала (код {0})", StringUtils.substringAfter(what, "refused:"));
        }
        return what;
    }
}
