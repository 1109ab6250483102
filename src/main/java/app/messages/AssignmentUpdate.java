/*
 * Recognizes one alliance-mail or alliance-reminder log line and rebuilds it through
 * LanguageRegistry templates, returning null for any other text. formatNotice tries sentPattern,
 * gameNoReplyPattern, notSentPattern and reminderPattern in that order, reads each match's named
 * groups (an absent group becomes an empty string) and sends the parenthesized reason through
 * formatDetail. formatDetail and translateName share nameTranslations, which maps lowercase event
 * names to codes for UnionMailUtils.kindDisplayName, while statusTranslations maps lowercase
 * reminder-failure texts to codes for UnionMailUtils.statusText. All patterns and both maps are
 * built once in the static initializer. Every pattern ignores case, but the map lookups lowercase
 * their key first.
 */
package app.messages;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import app.kvk3.AppUtils;
import app.resources.LanguageRegistry;
import app.text.NumberParser2;
import app.text.RegexMatch;
import app.text.RegexPattern;
import app.text.StringUtils;
import app.union.UnionMailUtils;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;
import util.MapUtils;

/**
 * Holds only static members, so callers use formatNotice, formatDetail, translateName and
 * groupValue without an instance.
 */
public abstract class AssignmentUpdate {
    /**
     * Переводит строку журнала о письме или напоминании альянсу.
     * Возвращает null, если строка не распознана.
     */
    public static String formatNotice(String text) {
        // Trimming comes first because all four top-level patterns are anchored with ^ and $, so
        // stray leading or trailing whitespace would make every one of them fail and the method
        // would return null.
        String message = StringUtils.trim(text).toString();

        RegexMatch sent = sentPattern.find(message, 0);
        if (sent != null) {
            List languages = LanguageRegistry.LANGUAGES;
            // groupValue already turns a missing group into an empty string, so formatDetail
            // always receives a non-null string here.
            String reason = formatDetail(groupValue(sent, "why"));
            // The subject group is greedy, so a subject that itself contains a closing guillemet
            // still ends at the last one that is followed by the recipients part.
            d2.d wT = AppUtils.namedGroup(sent.groups, "t");
            String subject = wT != null ? wT.value : null;
            if (subject == null) {
                subject = "";
            }
            d2.d cont = AppUtils.namedGroup(sent.groups, "n");
            String count = cont != null ? cont.value : null;
            if (count == null) {
                count = "";
            }
            d2.d cW = AppUtils.namedGroup(sent.groups, "c");
            String counterValue = cW != null ? cW.value : null;
            CharSequence counter = counterValue != null ? counterValue : "";
            // The per-day counter is trimmed before countPattern sees it, because that pattern is
            // anchored at both ends and needs the exact two-number shape.
            String trimmed = StringUtils.trim(counter).toString();

            String counterText;
            // A counter of two numbers, e.g. "3 … 10", is rebuilt from groups a and b through a
            // localized template; any other counter text, such as a single number, is kept as it
            // came apart from trimming.
            RegexMatch progress = countPattern.find(trimmed, 0);
            if (progress != null) {
                d2.d cA = AppUtils.namedGroup(progress.groups, "a");
                Object done = cA != null ? cA.value : null;
                if (done == null) {
                    done = "";
                }
                d2.d cB = AppUtils.namedGroup(progress.groups, "b");
                String total = cB != null ? cB.value : null;
                if (total == null) {
                    total = "";
                }
                counterText = LanguageRegistry.format("{0} \u0438\u0437 {1}", done, total);
            } else {
                counterText = StringUtils.trim(counter).toString();
            }

            // Placeholders are filled in order: reason, subject, recipient count, counter text;
            // the count group matched digits only, so {2} is always a plain decimal number.
            return LanguageRegistry.format("\u0410\u043b\u044c\u044f\u043d\u0441: \u043f\u0438\u0441\u044c\u043c\u043e \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e ({0}) \u2014 \u00ab{1}\u00bb, \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u0435\u0439: {2}; \u043f\u0438\u0441\u0435\u043c \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u0441\u0435\u0433\u043e\u0434\u043d\u044f: {3}", reason, subject, count, counterText);
        } else {
            // Reached only when the sent shape failed; this line has no sent or not-sent wording
            // and ends with the game-did-not-reply phrase, so it carries nothing but a reason.
            RegexMatch gameNoReply = gameNoReplyPattern.find(message, 0);
            if (gameNoReply != null) {
                List languages4 = LanguageRegistry.LANGUAGES;
                d2.d cWhy = AppUtils.namedGroup(gameNoReply.groups, "why");
                String why = cWhy != null ? cWhy.value : null;
                String reason = formatDetail(why != null ? why : "");
                return LanguageRegistry.format("\u0410\u043b\u044c\u044f\u043d\u0441: \u043f\u0438\u0441\u044c\u043c\u043e \u0430\u043b\u044c\u044f\u043d\u0441\u0443 ({0}) \u2014 \u0438\u0433\u0440\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430", reason);
            } else {
                // The not-sent shape splits into the reason in parentheses and a free-text rest
                // after the dash, which is then classified below.
                RegexMatch notSent = notSentPattern.find(message, 0);
                if (notSent != null) {
                    List languages6 = LanguageRegistry.LANGUAGES;
                    String why = groupValue(notSent, "why");
                    String reason = formatDetail(why);
                    d2.d includeGroup = AppUtils.namedGroup(notSent.groups, "rest");
                    String includeWhat = includeGroup != null ? includeGroup.value : null;
                    if (includeWhat == null) {
                        includeWhat = "";
                    }
                    // The rest is trimmed and tried against four detail patterns in fixed order;
                    // the first hit replaces detail with a localized sentence, and later patterns
                    // are not consulted.
                    String detail = StringUtils.trim(includeWhat).toString();

                    // refusedPattern has no end anchor, so any text after the numeric code is
                    // ignored.
                    RegexMatch game = refusedPattern.find(detail, 0);
                    if (game != null) {
                        List entries = UnionMailUtils.leadOptions;
                        // The e group only matches an optionally negative run of digits, so
                        // toIntOrNull returns null only when the number is outside int range (e.g.
                        // "99999999999"), and that case falls back to code 0 before
                        // errorMessageForCode is asked for its text.
                        Integer errorCode = StringsKt.toIntOrNull(groupValue(game, "e"));
                        int code = errorCode != null ? errorCode : 0;
                        detail = LanguageRegistry.format("\u0438\u0433\u0440\u0430 \u043e\u0442\u043a\u0430\u0437\u0430\u043b\u0430: {0}", UnionMailUtils.errorMessageForCode(code));
                    } else {
                        // The used and total counts are kept as the matched strings and placed
                        // into the template unchanged.
                        RegexMatch limit = dailyLimitPattern.find(detail, 0);
                        if (limit != null) {
                            d2.d cA2 = AppUtils.namedGroup(limit.groups, "a");
                            Object used = cA2 != null ? cA2.value : null;
                            if (used == null) {
                                used = "";
                            }
                            d2.d cB2 = AppUtils.namedGroup(limit.groups, "b");
                            String limitTotal = cB2 != null ? cB2.value : null;
                            if (limitTotal == null) {
                                limitTotal = "";
                            }
                            detail = LanguageRegistry.format("\u0434\u043d\u0435\u0432\u043d\u043e\u0439 \u043b\u0438\u043c\u0438\u0442 \u043f\u0438\u0441\u0435\u043c \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d: {0} \u0438\u0437 {1}", used, limitTotal);
                        } else {
                            // The at group is greedy, so the time runs up to the last " UTC" at
                            // the end of the detail.
                            RegexMatch blocked = mailBlockedPattern.find(detail, 0);
                            if (blocked != null) {
                                d2.d cAt = AppUtils.namedGroup(blocked.groups, "at");
                                String until = cAt != null ? cAt.value : null;
                                if (until == null) {
                                    until = "";
                                }
                                detail = LanguageRegistry.format("\u043f\u043e\u0447\u0442\u0430 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0437\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u043d\u0430 \u0438\u0433\u0440\u043e\u0439 \u0434\u043e {0} UTC", until);
                            } else {
                                RegexMatch waitUntil = gameSendPattern.find(detail, 0);
                                if (waitUntil != null) {
                                    d2.d cAt2 = AppUtils.namedGroup(waitUntil.groups, "at");
                                    String until2 = cAt2 != null ? cAt2.value : null;
                                    if (until2 == null) {
                                        until2 = "";
                                    }
                                    detail = LanguageRegistry.format("\u0438\u0433\u0440\u0430 \u0434\u0430\u0451\u0442 \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043f\u0438\u0441\u044c\u043c\u043e \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043e\u0441\u043b\u0435 {0} UTC", until2);
                                } else {
                                    // No detail pattern matched: the text is lowercased with
                                    // Locale.ROOT and compared with three fixed phrases, the
                                    // switch branching on String.hashCode and equals guarding
                                    // against collisions; any other detail stays as trimmed raw
                                    // text.
                                    String current = detail;
                                    Locale env = Locale.ROOT;
                                    String lowerCase = current.toLowerCase(env);
                                    switch (lowerCase.hashCode()) {
                                        case 842024401:
                                            if (lowerCase.equals("\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u043d\u0435 \u0432 \u0430\u043b\u044c\u044f\u043d\u0441\u0435")) {
                                                detail = LanguageRegistry.translate("\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u043d\u0435 \u0432 \u0430\u043b\u044c\u044f\u043d\u0441\u0435");
                                                break;
                                            }
                                            break;
                                        case 71831740:
                                            // The comparison uses the lowercase form with "r4",
                                            // while the key passed to translate keeps the capital
                                            // "R4".
                                            if (lowerCase.equals("\u043f\u0438\u0441\u0430\u0442\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u043c\u043e\u0433\u0443\u0442 \u0442\u043e\u043b\u044c\u043a\u043e r4 \u0438 \u043b\u0438\u0434\u0435\u0440 \u0430\u043b\u044c\u044f\u043d\u0441\u0430")) {
                                                detail = LanguageRegistry.translate("\u043f\u0438\u0441\u0430\u0442\u044c \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u043c\u043e\u0433\u0443\u0442 \u0442\u043e\u043b\u044c\u043a\u043e R4 \u0438 \u043b\u0438\u0434\u0435\u0440 \u0430\u043b\u044c\u044f\u043d\u0441\u0430");
                                                break;
                                            }
                                            break;
                                        case -1071707416:
                                            if (lowerCase.equals("\u0438\u0433\u0440\u0430 \u043d\u0435 \u043f\u0440\u0438\u0441\u043b\u0430\u043b\u0430 \u0441\u043f\u0438\u0441\u043e\u043a \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 \u0430\u043b\u044c\u044f\u043d\u0441\u0430")) {
                                                detail = LanguageRegistry.translate("\u0438\u0433\u0440\u0430 \u043d\u0435 \u043f\u0440\u0438\u0441\u043b\u0430\u043b\u0430 \u0441\u043f\u0438\u0441\u043e\u043a \u0443\u0447\u0430\u0441\u0442\u043d\u0438\u043a\u043e\u0432 \u0430\u043b\u044c\u044f\u043d\u0441\u0430");
                                                break;
                                            }
                                            break;
                                    }
                                }
                            }
                        }
                    }
                    // detail at this point is either a rebuilt sentence, a translated fixed phrase
                    // or the untouched trimmed rest.
                    return LanguageRegistry.format("\u0410\u043b\u044c\u044f\u043d\u0441: \u043f\u0438\u0441\u044c\u043c\u043e \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e ({0}) \u2014 {1}", reason, detail);
                } else {
                    // Last shape tried; if it also fails the line is not one this method knows and
                    // null is returned.
                    RegexMatch rem = reminderPattern.find(message, 0);
                    if (rem == null) {
                        return null;
                    }
                    d2.d wt = AppUtils.namedGroup(rem.groups, "w");
                    String warn = wt != null ? wt.value : null;
                    if (warn == null) {
                        warn = "";
                    }
                    CharSequence w = StringUtils.trim(warn);
                    String notice = w.toString();
                    // statusTranslations is typed Object, so it is cast to read it; its keys are
                    // lowercase, which is why the trimmed warning is lowercased with Locale.ROOT
                    // before the lookup.
                    Map<String, String> dictionary = (Map<String, String>) statusTranslations;
                    Locale noticeLocale = Locale.ROOT;
                    String warningKey = notice.toLowerCase(noticeLocale);
                    String warningStatus = dictionary.get(warningKey);
                    String warning = notice;
                    // A known warning becomes UnionMailUtils.statusText of its code with 0L as the
                    // second argument; an unknown warning stays as the trimmed original text.
                    if (warningStatus != null) {
                        warning = UnionMailUtils.statusText(warningStatus, 0L);
                    }
                    List languages12 = LanguageRegistry.LANGUAGES;
                    // The event name goes through translateName, so a known name becomes its
                    // kindDisplayName and an unknown one stays trimmed.
                    String eventName = translateName(groupValue(rem, "ev"));
                    d2.d cAt3 = AppUtils.namedGroup(rem.groups, "at");
                    String at = cAt3 != null ? cAt3.value : null;
                    if (at == null) {
                        at = "";
                    }
                    // Placeholders: translated event name, the raw reminder time, and the warning
                    // text chosen above.
                    return LanguageRegistry.format("\u0410\u043b\u044c\u044f\u043d\u0441: \u043d\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u0435 \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u00ab{0}\u00bb \u043d\u0430 {1} UTC \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \u2014 {2}", eventName, at, warning);
                }
            }
        }
    }

    /**
     * Looks up the trimmed, Locale.ROOT-lowercased name in nameTranslations; on a hit, e.g. "KvK"
     * giving "kvk", the code goes to UnionMailUtils.kindDisplayName, otherwise the trimmed input
     * is returned.
     */
    public static String translateName(String input) {
        Object value = ((Map<?, ?>) nameTranslations).get(StringUtils.trim(input).toString().toLowerCase(Locale.ROOT));
        return value != null ? UnionMailUtils.kindDisplayName((String) value) : StringUtils.trim(input).toString();
    }

    /**
     * Rewrites the parenthesized reason of a mail line: a reason starting with the manual marker
     * collapses to that marker's translation, a reminder-time or event-signup reason is rebuilt
     * with its event name translated as translateName does, and any other reason is returned
     * trimmed.
     */
    public static String formatDetail(String input) {
        Map<?, ?> translations = (Map<?, ?>) nameTranslations;
        String text = StringUtils.trim(input).toString();
        // Checked first, so a reason beginning with this word is never tried against the two
        // patterns below and any text after the word is dropped.
        if (NumberParser2.startsWith(text, "\u0432\u0440\u0443\u0447\u043d\u0443\u044e")) {
            List languages = LanguageRegistry.LANGUAGES;
            return LanguageRegistry.translate("\u0432\u0440\u0443\u0447\u043d\u0443\u044e");
        } else {
            // The hm group needs H:MM or HH:MM, e.g. "9:05" matches but "9:5" does not and falls
            // through to the signup pattern and then to the raw text.
            RegexMatch reminder = reminderTimePattern.find(text, 0);
            if (reminder != null) {
                List languages = LanguageRegistry.LANGUAGES;
                d2.d cEv = AppUtils.namedGroup(reminder.groups, "ev");
                String event = cEv != null ? cEv.value : null;
                // Same lookup as translateName, done inline: lowercase the trimmed event name, and
                // use kindDisplayName only on a hit.
                String translatedName = (String) translations.get(StringUtils.trim(event != null ? event : "").toString().toLowerCase(Locale.ROOT));
                String name = translatedName != null ? UnionMailUtils.kindDisplayName(translatedName) : StringUtils.trim(event != null ? event : "").toString();
                d2.d cHm = AppUtils.namedGroup(reminder.groups, "hm");
                String hm = cHm != null ? cHm.value : null;
                if (hm == null) {
                    hm = "";
                }
                return LanguageRegistry.format("\u043d\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u0435: \u00ab{0}\u00bb \u0432 {1} UTC", name, hm);
            } else {
                // Unlike the reminder branch, this one assigns to text and falls through to the
                // shared return, so a miss here returns the trimmed reason.
                RegexMatch signup = eventSignupPattern.find(text, 0);
                if (signup != null) {
                    List languages2 = LanguageRegistry.LANGUAGES;
                    d2.d cEv2 = AppUtils.namedGroup(signup.groups, "ev");
                    String event2 = cEv2 != null ? cEv2.value : null;
                    String translatedName2 = (String) translations.get(StringUtils.trim(event2 != null ? event2 : "").toString().toLowerCase(Locale.ROOT));
                    String name2 = translatedName2 != null ? UnionMailUtils.kindDisplayName(translatedName2) : StringUtils.trim(event2 != null ? event2 : "").toString();
                    d2.d cAt = AppUtils.namedGroup(signup.groups, "at");
                    String at = cAt != null ? cAt.value : null;
                    if (at == null) {
                        at = "";
                    }
                    text = LanguageRegistry.format("\u0437\u0430\u043f\u0438\u0441\u044c \u043d\u0430 \u0441\u043e\u0431\u044b\u0442\u0438\u0435: \u00ab{0}\u00bb, \u0431\u043e\u0439 {1} UTC", name2, at);
                }

                return text;
            }
        }
    }

    static {
        // One option set is shared by all eleven patterns, making every match case-insensitive.
        Set options = SetsKt.setOf(kotlin.text.RegexOption.IGNORE_CASE);
        // The lazy why group ends at the first ") — " after which the rest of the line still
        // matches, so a reason containing that exact sequence would be split early.
        sentPattern = new RegexPattern("^\u0430\u043b\u044c\u044f\u043d\u0441: \u043f\u0438\u0441\u044c\u043c\u043e \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \\((?<why>.*?)\\) \u2014 \u00ab(?<t>.*)\u00bb, \u043f\u043e\u043b\u0443\u0447\u0430\u0442\u0435\u043b\u0435\u0439: (?<n>\\d+); \u043f\u0438\u0441\u0435\u043c \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u0441\u0435\u0433\u043e\u0434\u043d\u044f: (?<c>.*)$", options);
        notSentPattern = new RegexPattern("^\u0430\u043b\u044c\u044f\u043d\u0441: \u043f\u0438\u0441\u044c\u043c\u043e \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \\((?<why>.*?)\\) \u2014 (?<rest>.*)$", options);
        gameNoReplyPattern = new RegexPattern("^\u0430\u043b\u044c\u044f\u043d\u0441: \u043f\u0438\u0441\u044c\u043c\u043e \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \\((?<why>.*?)\\) \u2014 \u0438\u0433\u0440\u0430 \u043d\u0435 \u043e\u0442\u0432\u0435\u0442\u0438\u043b\u0430$", options);
        // The event group is greedy up to the last closing guillemet before the time, while the
        // lazy time group stops at the first " UTC" that the remaining text can follow.
        reminderPattern = new RegexPattern("^\u0430\u043b\u044c\u044f\u043d\u0441: \u043d\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u0435 \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u00ab(?<ev>.*)\u00bb \u043d\u0430 (?<at>.*?) UTC \u043d\u0435 \u043e\u0442\u043f\u0440\u0430\u0432\u043b\u0435\u043d\u043e \u2014 (?<w>.*)$", options);
        reminderTimePattern = new RegexPattern("^\u043d\u0430\u043f\u043e\u043c\u0438\u043d\u0430\u043d\u0438\u0435: \u00ab(?<ev>.*)\u00bb \u0432 (?<hm>\\d{1,2}:\\d{2}) UTC$", options);
        eventSignupPattern = new RegexPattern("^\u0437\u0430\u043f\u0438\u0441\u044c \u043d\u0430 \u0441\u043e\u0431\u044b\u0442\u0438\u0435: \u00ab(?<ev>.*)\u00bb, \u0431\u043e\u0439 (?<at>.*) UTC$", options);
        // Matches only two digit runs joined by the word between them, with nothing before or
        // after.
        countPattern = new RegexPattern("^(?<a>\\d+) \u0438\u0437 (?<b>\\d+)$", options);
        // Accepts a leading minus so negative game codes are captured too.
        refusedPattern = new RegexPattern("^\u0438\u0433\u0440\u0430 \u043e\u0442\u043a\u0430\u0437\u0430\u043b\u0430: \u043a\u043e\u0434 (?<e>-?\\d+)", options);
        dailyLimitPattern = new RegexPattern("^\u0434\u043d\u0435\u0432\u043d\u043e\u0439 \u043b\u0438\u043c\u0438\u0442 \u043f\u0438\u0441\u0435\u043c \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u0438\u0441\u0447\u0435\u0440\u043f\u0430\u043d: (?<a>\\d+) \u0438\u0437 (?<b>\\d+)$", options);
        mailBlockedPattern = new RegexPattern("^\u043f\u043e\u0447\u0442\u0430 \u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436\u0430 \u0437\u0430\u0431\u043b\u043e\u043a\u0438\u0440\u043e\u0432\u0430\u043d\u0430 \u0438\u0433\u0440\u043e\u0439 \u0434\u043e (?<at>.*) UTC$", options);
        gameSendPattern = new RegexPattern("^\u0438\u0433\u0440\u0430 \u0434\u0430\u0451\u0442 \u043e\u0442\u043f\u0440\u0430\u0432\u0438\u0442\u044c \u043f\u0438\u0441\u044c\u043c\u043e \u0430\u043b\u044c\u044f\u043d\u0441\u0443 \u0442\u043e\u043b\u044c\u043a\u043e \u043f\u043e\u0441\u043b\u0435 (?<at>.*) UTC$", options);

        // Названия событий из журнала -> коды событий
        nameTranslations = MapUtils.mapOf(
                new H1.h_2("\u043a\u043e\u0440\u043e\u043b\u044c \u0433\u0440\u0443\u0442", "groot"),
                new H1.h_2("\u043b\u0430\u0432\u043e\u0432\u044b\u0439 \u0445\u0430\u043a\u0430", "haka"),
                new H1.h_2("\u0434\u043e\u043b\u0438\u043d\u0430 \u0434\u0440\u0430\u043a\u043e\u043d\u043e\u0432: \u0441\u0445\u0432\u0430\u0442\u043a\u0430", "dv"),
                new H1.h_2("\u043f\u043e\u043b\u0435 \u0431\u043e\u044f \u0437\u043b\u044b\u0445 \u0434\u0443\u0445\u043e\u0432", "esb"),
                new H1.h_2("\u043d\u0430\u0448\u0435\u0441\u0442\u0432\u0438\u0435 \u0437\u043b\u044b\u0445 \u0434\u0443\u0445\u043e\u0432", "invasion"),
                new H1.h_2("kvk", "kvk")
        );
        // Причины неотправки напоминания -> коды статусов
        statusTranslations = MapUtils.mapOf(
                new H1.h_2("\u043f\u0440\u0438\u0437\u044b\u0432 \u043d\u0435 \u0441\u043e\u0441\u0442\u043e\u0438\u0442\u0441\u044f: \u043a\u043e\u0440\u043e\u043b\u044c \u0433\u0440\u0443\u0442 \u043f\u0435\u0440\u0435\u0437\u0430\u0440\u044f\u0436\u0430\u0435\u0442\u0441\u044f", "cooldown"),
                new H1.h_2("\u043f\u0440\u0438\u0437\u044b\u0432 \u043d\u0435 \u0441\u043e\u0441\u0442\u043e\u0438\u0442\u0441\u044f: \u0432 \u0438\u0433\u0440\u0435 \u0437\u0430\u0440\u0435\u0437\u0435\u0440\u0432\u0438\u0440\u043e\u0432\u0430\u043d \u043f\u0440\u0438\u0437\u044b\u0432 \u043d\u0430 \u0434\u0440\u0443\u0433\u043e\u0439 \u0447\u0430\u0441", "planned_other"),
                new H1.h_2("\u043f\u0440\u0438\u0437\u044b\u0432 \u043d\u0435 \u0441\u043e\u0441\u0442\u043e\u0438\u0442\u0441\u044f: \u0441\u043e\u0431\u044b\u0442\u0438\u0435 \u043a\u043e\u043d\u0447\u0438\u0442\u0441\u044f \u0440\u0430\u043d\u044c\u0448\u0435", "after_event"),
                new H1.h_2("\u0441\u043e\u0431\u044b\u0442\u0438\u044f \u0441\u0435\u0439\u0447\u0430\u0441 \u043d\u0435\u0442", "no_event"),
                new H1.h_2("\u0430\u043b\u0442\u0430\u0440\u044f \u0430\u043b\u044c\u044f\u043d\u0441\u0430 \u043d\u0435\u0442", "no_shrine"),
                new H1.h_2("\u043f\u0440\u0438\u0437\u044b\u0432\u0430\u0442\u044c \u043c\u043e\u0433\u0443\u0442 \u0442\u043e\u043b\u044c\u043a\u043e \u043b\u0438\u0434\u0435\u0440 \u0438 r4 \u0430\u043b\u044c\u044f\u043d\u0441\u0430", "rank"),
                new H1.h_2("\u0438\u0433\u0440\u0430 \u043d\u0435 \u043f\u0440\u0438\u0441\u043b\u0430\u043b\u0430 \u0441\u043e\u0441\u0442\u043e\u044f\u043d\u0438\u0435 \u0441\u043e\u0431\u044b\u0442\u0438\u044f", "unknown"),
                new H1.h_2("\u043f\u0440\u0438\u0437\u044b\u0432\u043e\u0432 \u0430\u043b\u044c\u044f\u043d\u0441\u0430 \u043d\u0435\u0442", "no_calls"),
                new H1.h_2("\u0441\u0440\u043e\u043a \u043f\u043e \u0433\u0440\u0430\u0444\u0438\u043a\u0443 \u043f\u0440\u043e\u043f\u0443\u0449\u0435\u043d", "schedule"),
                new H1.h_2("\u043f\u0435\u0440\u0441\u043e\u043d\u0430\u0436 \u0431\u044b\u043b \u043d\u0435 \u0432 \u0441\u0435\u0442\u0438 \u0438\u043b\u0438 \u0441\u043e\u043a\u0435\u0442 \u0431\u044b\u043b \u0437\u0430\u043d\u044f\u0442 \u0434\u043e \u0441\u0440\u043e\u043a\u0430", "late"),
                new H1.h_2("\u0437\u0430\u043f\u0438\u0441\u044c \u043e\u0442\u043c\u0435\u043d\u0435\u043d\u0430", "cancel")
        );
    }

    /**
     * Groups why, t, n (digits only) and c feed the sent-letter notice.
     */
    public static final RegexPattern sentPattern;

    public static final RegexPattern notSentPattern;

    /**
     * Group why only; the line has no subject or counts.
     */
    public static final RegexPattern gameNoReplyPattern;

    /**
     * Groups ev, at and w feed the reminder-not-sent notice.
     */
    public static final RegexPattern reminderPattern;

    public static final RegexPattern reminderTimePattern;

    public static final RegexPattern eventSignupPattern;

    public static final RegexPattern countPattern;

    public static final RegexPattern refusedPattern;

    public static final RegexPattern dailyLimitPattern;

    public static final RegexPattern mailBlockedPattern;

    public static final RegexPattern gameSendPattern;

    /**
     * Typed Object, so each reader casts it to a Map; values are event codes handed to
     * UnionMailUtils.kindDisplayName.
     */
    public static final Object nameTranslations;

    /**
     * Same shape as nameTranslations, mapping lowercase reminder-failure texts to status codes.
     */
    public static final Object statusTranslations;

    /**
     * Returns the named group's text, or an empty string when AppUtils.namedGroup yields null or
     * the group has no value, so callers never get null.
     */
    public static String groupValue(RegexMatch match, String name) {
        d2.d group = AppUtils.namedGroup(match.groups, name);
        String value = group != null ? group.value : null;
        return value == null ? "" : value;
    }

}
