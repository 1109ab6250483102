/*
 * Turns a Russian hold-place status line into localized text. It checks the line's prefix, splits
 * off the log payload after the colon, and tries a fixed sequence of anchored patterns on that
 * payload. The first pattern that matches is rebuilt through a LanguageRegistry template, with its
 * numbers grouped by thousands and its item lists reformatted. Payloads that match no pattern are
 * translated whole if they are one of the known fixed messages, and otherwise kept as they are.
 * The only state is the static pattern constants, which are built once and only read.
 */
package messages;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import app.resources.LanguageRegistry;
import kotlin.text.StringsKt;
import util.StringUtils;

/**
 * Abstract with only static members, so it is used through its static methods and never
 * instantiated.
 */
public abstract class CardFormatter {

    /**
     * (?iu) makes matching case-insensitive with Unicode case folding, which Cyrillic text needs.
     * DOT_MATCHES_ALL lets group 2, the payload after the colon, run across line breaks. Group 1
     * is the optional "(проверка)" suffix that selects the check-only label.
     */
    public static final d2.i_2 holdPlacePattern = new d2.i_2(
            "(?iu)^удержание места(\\s*\\(проверка\\))?:\\s*(.*)$", kotlin.text.RegexOption.DOT_MATCHES_ALL
    );

    /**
     * Groups: 1 the day number, empty for the "мощь" variant; 2 the current place or the literal
     * "вне списка"; 3 points; 4 target place; 5 rival's points; 6 points still needed.
     */
    public static final d2.i_2 duelPattern = new d2.i_2(
            "^(?:дуэль, день (\\d+)|мощь) — место (вне списка|\\d+), очков (\\d+); цель место (\\d+) \\(у соперника (\\d+)\\) — нужно ещё (\\d+)$"
    );

    /**
     * Unlike duelPattern, the place here must be digits. Group 4 is the margin held over the
     * target.
     */
    public static final d2.i_2 duelHoldPattern = new d2.i_2(
            "^(?:дуэль, день (\\d+)|мощь) — место (\\d+), очков (\\d+); цель держится, запас (\\d+)$"
    );

    /**
     * Group 1 takes the whole item list. The greedy .+ backtracks until the " (+N очков, расчётное
     * место M)" tail fits, so group 2 is the point gain and group 3 the projected place.
     */
    public static final d2.i_2 planPattern = new d2.i_2(
            "^план — (.+) \\(\\+(\\d+) очков, расчётное место (\\d+)\\)$"
    );

    /**
     * Group 1 is the place or "вне списка", group 2 the points still needed, and groups 3 and 4
     * the top-up count and its limit.
     */
    public static final d2.i_2 rivalOvertakenPattern = new d2.i_2(
            "^соперник обогнал — место (вне списка|\\d+), нужно ещё (\\d+) — добираю \\(добор (\\d+) из (\\d+)\\)$"
    );

    public static final d2.i_2 targetUnreachablePattern = new d2.i_2(
            "^цель недостижима — разрешённых ресурсов хватает на (\\d+) очков из (\\d+) — стоп$"
    );

    /**
     * Group 3 is the spent list: either the word "ничего" or a list shaped for minusItemPattern.
     */
    public static final d2.i_2 dayEndedPattern = new d2.i_2(
            "^день закончен — место (вне списка|\\d+), очков (\\d+), потрачено: (.+)$"
    );

    public static final d2.i_2 pointsNotCountedPattern = new d2.i_2(
            "^очки начисляются не так, как посчитано \\(ожидали \\+(\\d+), пришло \\+(\\d+)\\) — стоп$"
    );

    public static final d2.i_2 placeAbsentPattern = new d2.i_2(
            "^место (\\d+) в рейтинге отсутствует — держу текущее$"
    );

    public static final d2.i_2 higherPriorityPattern = new d2.i_2(
            "^жду своих персонажей выше по приоритету — (\\d+) с$"
    );

    public static final d2.i_2 windowClosingPattern = new d2.i_2(
            "^до окна 23:45 UTC ещё (\\d+) мин — только проверка$"
    );

    /**
     * The stop reason in group 1 is passed through without translation.
     */
    public static final d2.i_2 costStoppedPattern = new d2.i_2(
            "^порция трат остановлена — (.+)$"
    );

    /**
     * Group 1 names the unreadable plan section and group 2 holds the reason.
     */
    public static final d2.i_2 unreadPlanPattern = new d2.i_2(
            "^(.+): не прочиталось \\((.+)\\) — план без этого раздела$"
    );

    /**
     * The lazy name group plus the ", " or end-of-text separator let successive matches tile a
     * list. For example, "камень 5 шт. (+300), свиток 2 шт. (+120)" gives two matches:
     * ("камень","5","300") and ("свиток","2","120").
     */
    public static final d2.i_2 itemPattern = new d2.i_2(
            "(.+?) (\\d+) шт\\. \\(\\+(\\d+)\\)(?:, |$)"
    );

    /**
     * The minus may be either U+2212 or an ASCII hyphen. For example, "золото −500, энергия -20"
     * yields ("золото","500") and ("энергия","20").
     */
    public static final d2.i_2 minusItemPattern = new d2.i_2(
            "(.+?) [\u2212-](\\d+)(?:, |$)"
    );

    /**
     * Group 1 is everything after "карты героя ".
     */
    public static final d2.i_2 heroCardsPattern = new d2.i_2(
            "^карты героя (.+)$"
    );

    // Translates a hold-place status line; returns null when the line is not one.
    public static String formatBotMessage(String alliance, String text) {
        // Every branch below assigns this translated payload before the final concatenation.
        String it;
        String statusPrefix = "удержание места";
        // This case-sensitive prefix test (ignoreCase is false) rejects unrelated lines before any
        // pattern is run.
        if (!StringsKt.startsWith(text, statusPrefix, false)) {
            return null;
        }
        // A line that has the right prefix but does not fit the full pattern, for example one with
        // no colon, also gives null.
        d2.f statusMatch = holdPlacePattern.b(text, 0);
        if (statusMatch == null) {
            return null;
        }
        // The check-only label is chosen when the lookup for group 1, the "(проверка)" suffix, is
        // non-null.
        String prefix = statusMatch.c.c(1) != null
                ? LanguageRegistry.translate("Удержание места (проверка)")
                : LanguageRegistry.translate("Удержание места");
        // Trimming removes the spaces around the payload, so the anchored patterns below and the
        // exact-string switch can match it.
        String rawLog = StringsKt.trim((String) statusMatch.getGroupValues().get(2)).toString();
        // Patterns are tried in a fixed order and the first hit picks the template. Each pattern
        // is anchored at both ends, so a payload that matches only in part falls through to the
        // next one.
        d2.f duelMatch = duelPattern.b(rawLog, 0);

        if (duelMatch != null) {
            String dayDesc = describeDay(duelMatch);
            String rivalNick = (String) duelMatch.getGroupValues().get(2);
            // Trace for "дуэль, день 3 — место 12, очков 45000; цель место 10 (у соперника 47000)
            // — нужно ещё 2001": the arguments become the day-3 label, "12", grouped 45000, "10",
            // grouped 47000 and grouped 2001. The target place is passed without grouping.
            Object[] objArr = {dayDesc, rivalNick.equals("вне списка") ? LanguageRegistry.translate("вне списка") : rivalNick, formatThousands((String) duelMatch.getGroupValues().get(3)), duelMatch.getGroupValues().get(4), formatThousands((String) duelMatch.getGroupValues().get(5)), formatThousands((String) duelMatch.getGroupValues().get(6))};

            String fmt = LanguageRegistry.format("{0} — место {1}, очков {2}; цель — место {3} (у соперника {4}), нужно ещё {5}", objArr);
            it = fmt;
        } else {
            d2.f duelHoldMatch = duelHoldPattern.b(rawLog, 0);
            if (duelHoldMatch != null) {
                String dayDesc2 = describeDay(duelHoldMatch);
                Object[] objArr2 = {dayDesc2, duelHoldMatch.getGroupValues().get(2), formatThousands((String) duelHoldMatch.getGroupValues().get(3)), formatThousands((String) duelHoldMatch.getGroupValues().get(4))};

                String fmt2 = LanguageRegistry.format("{0} — место {1}, очков {2}: цель держится, запас {3}", objArr2);
                it = fmt2;
            } else {
                d2.f planMatch = planPattern.b(rawLog, 0);
                if (planMatch != null) {
                    String planItems = (String) planMatch.getGroupValues().get(1);
                    List items = c2.i_2.M0(d2.i_2.d(itemPattern, planItems));
                    // When no item matches, the raw list text is kept, so an unexpected item
                    // format still shows instead of coming out empty.
                    String formatted = items.isEmpty() ? planItems : I1.n_2.l1(items, ", ", null, null, new MatchTransform(4), 30);
                    Object[] objArr3 = {formatted, formatThousands((String) planMatch.getGroupValues().get(2)), planMatch.getGroupValues().get(3)};

                    String fmt3 = LanguageRegistry.format("план — {0} (+{1} очков, расчётное место {2})", objArr3);
                    it = fmt3;
                } else {
                    d2.f rivalMatch = rivalOvertakenPattern.b(rawLog, 0);
                    if (rivalMatch != null) {
                        String rivalBestPlace = (String) rivalMatch.getGroupValues().get(1);
                        // Only the literal "вне списка" is translated; a numeric place is passed
                        // as is.
                        Object[] objArr4 = {rivalBestPlace.equals("вне списка") ? LanguageRegistry.translate("вне списка") : rivalBestPlace, formatThousands((String) rivalMatch.getGroupValues().get(2)), rivalMatch.getGroupValues().get(3), rivalMatch.getGroupValues().get(4)};

                        String fmt4 = LanguageRegistry.format("соперник обогнал — место {0}, нужно ещё {1} — добираю (добор {2} из {3})", objArr4);
                        it = fmt4;
                    } else {
                        d2.f unreachableMatch = targetUnreachablePattern.b(rawLog, 0);
                        if (unreachableMatch != null) {
                            // Both numbers are grouped: the points the allowed resources can reach
                            // and the points required.
                            Object[] objArr5 = {formatThousands((String) unreachableMatch.getGroupValues().get(1)), formatThousands((String) unreachableMatch.getGroupValues().get(2))};

                            String fmt5 = LanguageRegistry.format("цель недостижима — разрешённых ресурсов хватает на {0} очков из {1} — стоп", objArr5);
                            it = fmt5;
                        } else {
                            d2.f dayEndedMatch = dayEndedPattern.b(rawLog, 0);
                            if (dayEndedMatch != null) {
                                String bestPlace = (String) dayEndedMatch.getGroupValues().get(1);
                                // The spent list is either the translated word "ничего" or each
                                // spent item reformatted by formatItemList.
                                String costDescription = dayEndedMatch.getGroupValues().get(3).equals("ничего") ? LanguageRegistry.translate("ничего") : formatItemList((String) dayEndedMatch.getGroupValues().get(3));
                                Object[] objArr6 = {bestPlace.equals("вне списка") ? LanguageRegistry.translate("вне списка") : bestPlace, formatThousands((String) dayEndedMatch.getGroupValues().get(2)), costDescription};

                                String fmt6 = LanguageRegistry.format("день закончен — место {0}, очков {1}, потрачено: {2}", objArr6);
                                it = fmt6;
                            } else {
                                d2.f pointsMismatchMatch = pointsNotCountedPattern.b(rawLog, 0);
                                if (pointsMismatchMatch != null) {
                                    Object[] objArr7 = {formatThousands((String) pointsMismatchMatch.getGroupValues().get(1)), formatThousands((String) pointsMismatchMatch.getGroupValues().get(2))};

                                    String fmt7 = LanguageRegistry.format("очки начисляются не так, как посчитано (ожидали +{0}, пришло +{1}) — стоп", objArr7);
                                    it = fmt7;
                                } else {
                                    d2.f placeMissingMatch = placeAbsentPattern.b(rawLog, 0);
                                    if (placeMissingMatch != null) {
                                        // The output template words the message differently from
                                        // the matched line, adding the "fewer participants"
                                        // explanation.
                                        it = LanguageRegistry.format("места {0} в рейтинге нет (участников меньше) — держу текущее", placeMissingMatch.getGroupValues().get(1));
                                    } else {
                                        d2.f higherPriorityMatch = higherPriorityPattern.b(rawLog, 0);
                                        if (higherPriorityMatch != null) {
                                            // The wait time in seconds is passed without grouping.
                                            it = LanguageRegistry.format("жду своих персонажей выше по приоритету — {0} с", higherPriorityMatch.getGroupValues().get(1));
                                        } else {
                                            d2.f windowClosingMatch = windowClosingPattern.b(rawLog, 0);
                                            if (windowClosingMatch != null) {
                                                it = LanguageRegistry.format("до окна 23:45 UTC ещё {0} мин — только проверка", windowClosingMatch.getGroupValues().get(1));
                                            } else {
                                                d2.f costRejectedMatch = costStoppedPattern.b(rawLog, 0);
                                                if (costRejectedMatch != null) {
                                                    // Only the fixed part is translated; the stop reason
                                                    // stays in its original wording.
                                                    it = LanguageRegistry.format("порция трат остановлена — {0}", costRejectedMatch.getGroupValues().get(1));
                                                } else {
                                                    d2.f unreadMatch = unreadPlanPattern.b(rawLog, 0);
                                                    if (unreadMatch != null) {
                                                        // The section name from group 1 is itself
                                                        // translated, while the reason in group 2 is kept
                                                        // raw.
                                                        String sectionDesc = LanguageRegistry.translate((String) unreadMatch.getGroupValues().get(1));
                                                        Object[] objArr8 = {sectionDesc, unreadMatch.getGroupValues().get(2)};

                                                        String fmt8 = LanguageRegistry.format("{0}: не прочиталось ({1}) — план без этого раздела", objArr8);
                                                        it = fmt8;
                                                    } else {
                                                        // Fixed messages are translated as a whole; anything else is kept as is
                                                        switch (rawLog) {
                                                            case "игра не отвечает — стоп":
                                                                it = LanguageRegistry.translate("игра не отвечает — стоп");
                                                                break;
                                                            case "события нет — выхожу":
                                                                it = LanguageRegistry.translate("события нет — выхожу");
                                                                break;
                                                            case "галочки удержания выключены — нечего делать":
                                                                it = LanguageRegistry.translate("галочки удержания выключены — нечего делать");
                                                                break;
                                                            case "соперник поднимает ставки — лимит добора исчерпан, стоп":
                                                                it = LanguageRegistry.translate("соперник поднимает ставки — лимит добора исчерпан, стоп");
                                                                break;
                                                            case "поздно — день кончается, не начинаю":
                                                                it = LanguageRegistry.translate("поздно — день кончается, не начинаю");
                                                                break;
                                                            case "место занято своими персонажами — держу текущее":
                                                                it = LanguageRegistry.translate("место занято своими персонажами — держу текущее");
                                                                break;
                                                            case "остановлено пользователем":
                                                                it = LanguageRegistry.translate("остановлено пользователем");
                                                                break;
                                                            case "дуэль — день не определён (нет данных) — выхожу":
                                                                it = LanguageRegistry.translate("дуэль — день не определён (нет данных) — выхожу");
                                                                break;
                                                            case "траты выключены — только план (галочка «Тратить ресурсы» снята)":
                                                                it = LanguageRegistry.translate("траты выключены — только план (галочка «Тратить ресурсы» снята)");
                                                                break;
                                                            default:
                                                                // An unrecognized payload is kept untranslated, so a
                                                                // new status wording still shows up, in Russian,
                                                                // instead of being dropped.
                                                                it = rawLog;
                                                                break;
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // The result is the label, then ": ", then the payload, for example "Удержание места: план
        // — …" after translation.
        return StringUtils.concat(prefix, ": ", it);
    }

    /**
     * Shared by both duel patterns, which keep the day in group 1. When that group captured, its
     * value fills the "дуэль, день {0}" template; otherwise the "мощь" label is used.
     */
    public static String describeDay(d2.f match) {
        d2.d day = match.c.c(1);
        return day != null ? LanguageRegistry.format("дуэль, день {0}", day.value) : LanguageRegistry.translate("мощь");
    }

    // Groups the digits of a number by thousands, separated by spaces
    public static String formatThousands(String digits) {
        // Non-numeric text, or digits past the range of a long (about 19 digits), gives null, and
        // the input is then returned unchanged.
        Number number = StringsKt.toLongOrNull(digits);
        // "%,d" with Locale.ROOT inserts commas every three digits: 1234567 becomes "1,234,567"
        // before the character replacement call.
        return number != null ? d2.s_2.m0(String.format(Locale.ROOT, "%,d", Arrays.copyOf(new Object[]{number.longValue()}, 1)), ',', ' ') : digits;
    }

    public static String formatItemList(String raw) {
        // Collects every minus-item match in the spent list. If there are none, the raw text is
        // returned as is.
        List matches = c2.i_2.M0(d2.i_2.d(minusItemPattern, raw));
        String result = matches.isEmpty() ? raw : I1.n_2.l1(matches, ", ", null, null, new MatchTransform(5), 30);
        return result;
    }

    public static String capitalizeFirst(String str) {
        // Empty input is returned at once, because substring(0, 1) would throw on it.
        if (str.length() == 0) {
            return str;
        }
        String first = str.substring(0, 1);
        // Only the first UTF-16 char is upper-cased, with Locale.ROOT so the result does not
        // depend on the default locale; "день" becomes "День".
        String upperCase = first.toUpperCase(Locale.ROOT);
        String substring = str.substring(1);
        return upperCase.concat(substring);
    }
}
