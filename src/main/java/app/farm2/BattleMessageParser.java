/*
 * Turns Russian status and error messages from the rally and group-attack flow into localized text
 * whenever the current language is not Russian. Each message is matched against fixed regular
 * expressions. Captured numbers, ids and times go as arguments to LanguageRegistry.format, and
 * fixed phrases go through LanguageRegistry.translate; both are keyed by the Russian wording.
 * translateMessage is the full entry point and tries its patterns in a fixed order, so the first
 * match wins, while localizeMessage handles only the login-block message. The patterns are final
 * static state built once at class initialization and shared by every call.
 */
package app.farm2;

import app.resources.LanguageRegistry;
import kotlin.collections.SetsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static patterns and methods, so callers use it as a utility
 * rather than creating instances.
 */
public abstract class BattleMessageParser {
    /**
     * Matches a whole entry-error line: one of three action keywords, a colon, errCode= with an
     * optional minus sign, and a parenthesised detail. For "лагерь: errCode=-5 (отряд занят)" the
     * groups are "лагерь", "-5" and "отряд занят". It is applied to the reason taken from
     * NONE_ENTERED_WITH_REASON.
     */
    public static final Regex ENTRY_ERROR_WITH_DETAIL = new Regex("^(вступление|выход из групповой|лагерь): errCode=(-?\\d+) \\((.+)\\)$");
    /**
     * Same keywords and code but with no detail. It is tried only after ENTRY_ERROR_WITH_DETAIL
     * fails, and a line ending in ")" cannot match it because the digits must run to the end.
     */
    public static final Regex ENTRY_ERROR_CODE = new Regex("^(вступление|выход из групповой|лагерь): errCode=(-?\\d+)$");
    /**
     * Keyword followed by the no-acknowledgement suffix; only the keyword is captured.
     */
    public static final Regex ENTRY_NO_ACK = new Regex("^(вступление|выход из групповой|лагерь), нет ack$");
    /**
     * This pattern and the next two each capture one number, a squad number or a rally or player
     * id. They are tried in this order against the text after the camp-plus-entry prefix.
     */
    public static final Regex SQUAD_IN_OTHER_GROUP = new Regex("^отряд (\\d+) стоит в другой групповой, свободного отряда в замке или лагере нет$");
    public static final Regex SQUAD_BUSY = new Regex("^отряд (\\d+) занят, свободного отряда в замке или лагере нет$");
    public static final Regex RALLY_NOT_IN_ALLIANCE = new Regex("^ралли игрока или с id (\\d+) нет в списке ралли альянса$");
    /**
     * The greedy (.+) together with the final \) anchored at the end captures everything up to the
     * last closing parenthesis. A reason that has its own parentheses, such as an entry error with
     * a detail, therefore stays whole.
     */
    public static final Regex NONE_ENTERED_WITH_REASON = new Regex("^ни один отряд не прошёл \\((.+)\\)$");
    public static final Regex ALREADY_HAS_SQUAD_IN_GROUP = new Regex("^в групповой (\\d+) уже есть отряд этого персонажа — в одну групповую игра пускает один отряд$");
    public static final Regex LEADER_NO_OPEN_GROUP = new Regex("^у лидера (\\d+) нет открытой групповой, где ещё нет отряда этого персонажа$");
    /**
     * Group 1 is the count of squads that entered and stayed.
     */
    public static final Regex ENTERED_REMAINING_SQUADS = new Regex("^вступили и остались, отрядов=(\\d+)$");
    public static final Regex READY_SQUADS = new Regex("^готово отрядов=(\\d+)$");
    /**
     * Checked against the whole trimmed text, so it fires only when the message starts with this
     * phrase. The rallyState number must be present but is not used in the output.
     */
    public static final Regex GROUP_ATTACK_ALREADY_ENTERED = new Regex("^групповая уже выступила или в бою \\(rallyState=(\\d+)\\), стоп$");
    /**
     * (.*) allows an empty value, so "получено ''" still matches and an empty string is formatted
     * into the output.
     */
    public static final Regex INVALID_ID_PATTERN = new Regex("^id должен быть числом, получено '(.*)'$");
    public static final Regex LOGIN_BLOCKED_403;
    public static final Regex DJENNIFER_PAUSE;

    static {
        // Unanchored, and built with IGNORE_CASE and DOT_MATCHES_ALL. The 403 phrase can therefore
        // sit anywhere in the text, and the lazy .*? may cross line breaks to reach the first
        // retry time. Group 1 is an H:MM or HH:MM time such as 14:30.
        Regex option = new Regex("сервер входа игры отклоняет подключения с адреса вашего устройства \\(ошибка 403\\).*?сам попробую снова в (\\d{1,2}:\\d{2}) UTC", SetsKt.setOf(new RegexOption[]{RegexOption.IGNORE_CASE, RegexOption.DOT_MATCHES_ALL}));
        LOGIN_BLOCKED_403 = option;
        // Anchored at both ends, so only a message that is exactly the pause line matches. Group 1
        // is the minutes left and group 2 the end time, for example 12 and 7:05.
        Regex option2 = new Regex("^Сокровищница Дженнифер: пауза ещё (\\d+) мин \\(до (\\d{1,2}:\\d{2}) UTC\\) — не хватило ОД на поход, флаконы станция не тратит$", RegexOption.IGNORE_CASE);
        DJENNIFER_PAUSE = option2;
    }

    /**
     * Maps each of the three action keywords to its LanguageRegistry.translate result; any other
     * word comes back unchanged. Each case compares hash codes first and then equality, so a
     * different word with the same hash still falls back to the input. A null word throws
     * NullPointerException at hashCode. The callers here pass group 1 of the entry patterns, which
     * is never null.
     */
    public static String normalizeKeyword(String word) {
        switch (word.hashCode()) {
            case -844916655:
                if (word.equals("\u0432\u0441\u0442\u0443\u043f\u043b\u0435\u043d\u0438\u0435")) {
                    return LanguageRegistry.translate("\u0432\u0441\u0442\u0443\u043f\u043b\u0435\u043d\u0438\u0435");
                }
                return word;
            case -147055870:
                if (word.equals("\u0432\u044b\u0445\u043e\u0434 \u0438\u0437 \u0433\u0440\u0443\u043f\u043f\u043e\u0432\u043e\u0439")) {
                    return LanguageRegistry.translate("\u0432\u044b\u0445\u043e\u0434 \u0438\u0437 \u0433\u0440\u0443\u043f\u043f\u043e\u0432\u043e\u0439");
                }
                return word;
            case 1963709123:
                if (word.equals("\u043b\u0430\u0433\u0435\u0440\u044c")) {
                    return LanguageRegistry.translate("\u043b\u0430\u0433\u0435\u0440\u044c");
                }
                return word;
            default:
                return word;
        }
    }

    /**
     * Lighter alternative to translateMessage. Null becomes "", and an empty message, or Russian
     * as the current language, returns the input as is. Otherwise only the 403 login-block message
     * is localized; any other text comes back unchanged and untrimmed.
     */
    public static String localizeMessage(String message) {
        if (message == null) {
            message = "";
        }
        if (message.length() != 0) {
            if (!Intrinsics.areEqual(LanguageRegistry.current, "ru")) {
                String localized = localizeLoginBlock(message);
                return localized != null ? localized : message;
            }
        }
        return message;
    }

    /**
     * Returns null when the text has no 403 login-block message, and callers read that as "not
     * handled". Otherwise it formats the localized advice with the retry time as {0}, for example
     * "14:30". Null input is searched as an empty string and so yields null.
     */
    public static String localizeLoginBlock(String text) {
        if (text == null) {
            text = "";
        }
        MatchResult match = LOGIN_BLOCKED_403.find(text, 0);
        if (match == null) {
            return null;
        }
        String matchGroup = match.getGroupValues().get(1);
        return LanguageRegistry.format("Сервер входа игры отклоняет подключения с адреса вашего устройства (ошибка 403) — это решает сторона игры. Смените сеть устройства (Wi-Fi или мобильный интернет, включите или выключите VPN) и нажмите «Подключить»; бот сам попробует снова в {0} UTC", matchGroup);
    }

    /**
     * Null becomes "". A blank message, or Russian as the current language, returns the original.
     * Otherwise the trimmed text is tried in order against: login block, treasury pause,
     * camp-plus-entry results, group already marched, missing id, and invalid id. When nothing
     * matches, the original message is returned.
     */
    public static String translateMessage(String message) {
        if (message == null) {
            message = "";
        }
        String text = StringsKt.trim(message).toString();
        // The test uses the trimmed length, so a whitespace-only message is returned unchanged
        // instead of being matched.
        if (text.length() == 0 || Intrinsics.areEqual(LanguageRegistry.current, "ru")) {
            return message;
        }
        // Checked first. A message that contains the 403 text anywhere is localized by this rule,
        // whatever prefix it carries.
        String loginLocalized = localizeLoginBlock(text);
        if (loginLocalized != null) {
            return loginLocalized;
        }
        String trimmedText = StringsKt.trim(text).toString();
        MatchResult djMatch = DJENNIFER_PAUSE.find(trimmedText, 0);
        String djLocalized = null;
        // A null djLocalized means the pause pattern did not match, and execution moves on to the
        // prefix checks.
        if (djMatch != null) {
            String m1 = djMatch.getGroupValues().get(1);
            String m2 = djMatch.getGroupValues().get(2);
            djLocalized = LanguageRegistry.format("Сокровищница Дженнифер: пауза ещё {0} мин (до {1} UTC) — не хватило ОД на поход, флаконы станция не тратит", m1, m2);
        }
        if (djLocalized != null) {
            return djLocalized;
        }
        // Case-sensitive prefix test. The sub-patterns below run on the remainder in a fixed
        // order, and the first match sets innerTranslated.
        if (StringsKt.startsWith(text, "лагерь+вступление: ", false)) {
            // drop the 19-character "лагерь+вступление: " prefix
            String inner = text.substring(19);
            Intrinsics.checkNotNullExpressionValue(inner, "substring(...)");
            String innerTranslated = null;
            MatchResult innerMatch = SQUAD_IN_OTHER_GROUP.find(inner, 0);
            if (innerMatch != null) {
                // For "отряд 3 стоит в другой групповой, …" the squad is "3" and becomes {0}.
                String squad = innerMatch.getGroupValues().get(1);
                innerTranslated = LanguageRegistry.format("отряд {0} стоит в другой групповой атаке, а свободного отряда в замке или лагере нет", squad);
            } else {
                MatchResult busyMatch = SQUAD_BUSY.find(inner, 0);
                if (busyMatch != null) {
                    String squad2 = busyMatch.getGroupValues().get(1);
                    innerTranslated = LanguageRegistry.format("отряд {0} занят, а свободного отряда в замке или лагере нет", squad2);
                } else {
                    MatchResult m6 = RALLY_NOT_IN_ALLIANCE.find(inner, 0);
                    if (m6 != null) {
                        String id = m6.getGroupValues().get(1);
                        innerTranslated = LanguageRegistry.format("групповой атаки игрока или с id {0} нет среди ралли альянса — нужен игровой ID лидера (число из профиля) или id ралли", id);
                    } else {
                        MatchResult alreadyMatch = ALREADY_HAS_SQUAD_IN_GROUP.find(inner, 0);
                        if (alreadyMatch != null) {
                            String group = alreadyMatch.getGroupValues().get(1);
                            innerTranslated = LanguageRegistry.format("в групповой {0} уже есть отряд этого персонажа — в одну групповую игра пускает один отряд", group);
                        } else {
                            MatchResult leaderMatch = LEADER_NO_OPEN_GROUP.find(inner, 0);
                            if (leaderMatch != null) {
                                String leader = leaderMatch.getGroupValues().get(1);
                                innerTranslated = LanguageRegistry.format("у лидера {0} нет открытой групповой, где ещё нет отряда этого персонажа", leader);
                            } else {
                                MatchResult noneMatch = NONE_ENTERED_WITH_REASON.find(inner, 0);
                                if (noneMatch != null) {
                                    String reasonGroup = noneMatch.getGroupValues().get(1);
                                    // The captured reason is trimmed and then refined by up to
                                    // three entry-error patterns. If none of them matches, the
                                    // trimmed reason is inserted as it is.
                                    String reasonRaw = StringsKt.trim(reasonGroup != null ? reasonGroup : "").toString();
                                    String reason = reasonRaw;
                                    // Trace: inner "ни один отряд не прошёл (вступление: errCode=3
                                    // (отряд занят))" gives reason "вступление: errCode=3 (отряд
                                    // занят)". That yields keyword "вступление", code "3" and
                                    // detail "отряд занят", which fill "{0}: код {1} ({2})".
                                    MatchResult errorDetail = ENTRY_ERROR_WITH_DETAIL.find(reason, 0);
                                    if (errorDetail != null) {
                                        String keyword = errorDetail.getGroupValues().get(1);
                                        String normalized = normalizeKeyword(keyword);
                                        String code = errorDetail.getGroupValues().get(2);
                                        String detail = errorDetail.getGroupValues().get(3);
                                        String detailStr = StringsKt.trim(detail != null ? detail : "").toString();
                                        String detailText;
                                        // Each listed detail phrase is translated by its own text.
                                        // The default passes the captured detail untrimmed, so an
                                        // unlisted phrase still goes to
                                        // LanguageRegistry.translate.
                                        switch (detailStr) {
                                            case "уже в этой групповой":
                                                detailText = LanguageRegistry.translate("уже в этой групповой");
                                                break;
                                            case "мощь ниже лимита ралли":
                                                detailText = LanguageRegistry.translate("мощь ниже лимита ралли");
                                                break;
                                            case "неверный id цели ралли":
                                                detailText = LanguageRegistry.translate("неверный id цели ралли");
                                                break;
                                            case "в групповой нет места":
                                                detailText = LanguageRegistry.translate("в групповой нет места");
                                                break;
                                            case "отряда нет в этой групповой":
                                                detailText = LanguageRegistry.translate("отряда нет в этой групповой");
                                                break;
                                            case "марш через защищённую зону KvK":
                                                detailText = LanguageRegistry.translate("марш через защищённую зону KvK");
                                                break;
                                            case "ещё нельзя вступить":
                                                detailText = LanguageRegistry.translate("ещё нельзя вступить");
                                                break;
                                            case "лидер не может выйти так":
                                                detailText = LanguageRegistry.translate("лидер не может выйти так");
                                                break;
                                            case "лимит вступлений":
                                                detailText = LanguageRegistry.translate("лимит вступлений");
                                                break;
                                            case "отряд должен быть в замке":
                                                detailText = LanguageRegistry.translate("отряд должен быть в замке");
                                                break;
                                            case "отряд занят":
                                                detailText = LanguageRegistry.translate("отряд занят");
                                                break;
                                            case "неверный id ралли":
                                                detailText = LanguageRegistry.translate("неверный id ралли");
                                                break;
                                            case "групповая уже выступила":
                                                detailText = LanguageRegistry.translate("групповая уже выступила");
                                                break;
                                            case "вход в зону безопасности на КД":
                                                detailText = LanguageRegistry.translate("вход в зону безопасности на КД");
                                                break;
                                            case "ралли исчезло":
                                                detailText = LanguageRegistry.translate("ралли исчезло");
                                                break;
                                            case "нет данных ралли":
                                                detailText = LanguageRegistry.translate("нет данных ралли");
                                                break;
                                            case "неверный id своего отряда":
                                                detailText = LanguageRegistry.translate("неверный id своего отряда");
                                                break;
                                            default:
                                                detailText = LanguageRegistry.translate(detail != null ? detail : "");
                                                break;
                                        }
                                        reason = LanguageRegistry.format("{0}: код {1} ({2})", normalized, code, detailText);
                                    } else {
                                        MatchResult codeMatch = ENTRY_ERROR_CODE.find(reason, 0);
                                        // Reached only when there is no parenthesised detail. The
                                        // signed code is kept as captured, for example "-1".
                                        if (codeMatch != null) {
                                            String keyword2 = codeMatch.getGroupValues().get(1);
                                            String normalizedKeyword = normalizeKeyword(keyword2);
                                            String code2 = codeMatch.getGroupValues().get(2);
                                            reason = LanguageRegistry.format("{0}: код {1}", normalizedKeyword, code2);
                                        } else {
                                            MatchResult noAckMatch = ENTRY_NO_ACK.find(reason, 0);
                                            if (noAckMatch != null) {
                                                String keyword3 = noAckMatch.getGroupValues().get(1);
                                                reason = LanguageRegistry.format("{0}: игра не ответила", normalizeKeyword(keyword3));
                                            }
                                        }
                                    }
                                    // Wraps the reason in the outer phrase, whichever branch
                                    // produced it.
                                    innerTranslated = LanguageRegistry.format("ни один отряд не вступил ({0})", reason);
                                } else if (!Intrinsics.areEqual(inner, "ни один отряд не прошёл")) {
                                    MatchResult enteredMatch = ENTERED_REMAINING_SQUADS.find(inner, 0);
                                    if (enteredMatch != null) {
                                        String count = enteredMatch.getGroupValues().get(1);
                                        innerTranslated = LanguageRegistry.format("вступили в групповую и остались, отрядов: {0}", count);
                                    } else {
                                        MatchResult readyMatch = READY_SQUADS.find(inner, 0);
                                        if (readyMatch != null) {
                                            String count2 = readyMatch.getGroupValues().get(1);
                                            // Formats the READY_SQUADS count, for example "готово
                                            // отрядов=2" gives {0}=2.
                                            innerTranslated = LanguageRegistry.format("вступили и вышли, отрядов: {0}", count2);
                                        }
                                    }
                                } else {
                                    innerTranslated = LanguageRegistry.translate("ни один отряд не вступил");
                                }
                            }
                        }
                    }
                }
            }
            // When no sub-pattern matched, innerTranslated is null and control falls through to
            // the remaining checks on the full text. Those checks are start-anchored or prefix
            // tests that the camp-plus-entry prefix cannot satisfy, so such a message is returned
            // unchanged.
            if (innerTranslated != null) {
                return LanguageRegistry.format("лагерь и вступление: {0}", innerTranslated);
            }
        }
        if (GROUP_ATTACK_ALREADY_ENTERED.find(text, 0) != null) {
            return LanguageRegistry.translate("групповая атака уже выступила или идёт бой — вступить нельзя");
        }
        // Prefix test, so anything after this start is dropped in favour of one fixed translation.
        if (StringsKt.startsWith(text, "нужен id ралли или игрока", false)) {
            return LanguageRegistry.translate("нужен id ралли или игровой ID лидера (число из профиля)");
        }
        MatchResult m17 = INVALID_ID_PATTERN.find(text, 0);
        // No rule matched. The original message is returned rather than the trimmed text, so
        // surrounding whitespace is kept.
        if (m17 == null) {
            return message;
        }
        // For "id должен быть числом, получено 'abc'" the value "abc" becomes {0} inside the
        // guillemets.
        String m172 = m17.getGroupValues().get(1);
        return LanguageRegistry.format("id должен быть числом (игровой ID лидера или id ралли), а не «{0}»", m172);
    }
}
